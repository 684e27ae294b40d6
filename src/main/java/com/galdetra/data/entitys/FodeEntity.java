/*
 * Stores one food as a Room row and is also sent whole to the detail screen. Only id and
 * collection can change after construction, and collection starts false, so seeded foods begin
 * uncollected.
 */
package com.galdetra.data.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One food. It travels to the detail screen as a Serializable Intent extra.
 */
@Entity
public class FodeEntity implements Serializable {
    /**
     * Left at 0 before insert so Room assigns the next id; update and id ordering depend on it
     * coming from the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private final String title;
    private final String imgUrl;
    private final String content;
    /**
     * A change here is not stored until FodeDao.update is called with this entity.
     */
    private boolean collection;

    public FodeEntity(String title, String imgUrl, String content) {
        this.title = title;
        this.imgUrl = imgUrl;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
