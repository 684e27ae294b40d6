/*
 * Declares Room access to the food table, and every list comes back in id order, which is the
 * order readFoods inserted the lines.
 */
package com.galdetra.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galdetra.data.entitys.FodeEntity;

import java.util.List;

@Dao
public interface FodeDao {
    @Insert
    void insert(List<FodeEntity> foods);

    /**
     * Update finds the row by primary key, so the entity must carry the id it was read with.
     */
    @Update
    void update(FodeEntity food);

    // The first n foods in the order they were stored.
    @Query("SELECT * FROM FodeEntity ORDER BY id LIMIT :n")
    List<FodeEntity> getFirst(int n);

    @Query("SELECT * FROM FodeEntity WHERE title = :title ORDER BY id")
    List<FodeEntity> findByTitle(String title);

    /**
     * collection is stored as an integer column, so this matches rows whose flag was set true.
     */
    @Query("SELECT * FROM FodeEntity WHERE collection ORDER BY id")
    List<FodeEntity> getCollected();
}
