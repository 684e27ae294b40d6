/*
 * Declares Room access to visit records: one insert per detail screen shown, a read ordered by
 * descending id, and a delete of every row.
 */
package com.galdetra.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galdetra.data.entitys.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert
    void insert(HistoryEntity history);

    // Newest visit first.
    @Query("SELECT * FROM HistoryEntity ORDER BY id DESC")
    List<HistoryEntity> getAll();

    @Query("DELETE FROM HistoryEntity")
    void deleteAll();
}
