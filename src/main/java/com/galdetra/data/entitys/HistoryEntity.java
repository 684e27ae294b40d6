/*
 * Records one visit as a Room row, copying the food's title, image and text as they were at the
 * visit, so a record is not linked to the food row.
 */
package com.galdetra.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One visit of a food's detail screen. The id grows with each visit, so it orders them.
 */
@Entity
public class HistoryEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    private final String title;
    private final String imgUrl;
    /**
     * Holds the food's content text; FoodsShowActivity passes getContent here.
     */
    private final String context;

    public HistoryEntity(String title, String imgUrl, String context) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContext() {
        return context;
    }
}
