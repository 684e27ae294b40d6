/*
 * Keeps one Room database of foods and visit history per process and fills it the first time it is
 * opened. getInstance builds the database under the class lock. It then checks for any stored
 * food, and only when the food table is empty does readFoods parse the asset and insert every
 * line. Later launches therefore keep their collection flags. Both DAOs come from this one
 * instance.
 */
package com.galdetra.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.entitys.HistoryEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's database; screens and adapters query it on the main thread too. On first use it is filled
 * from assets/foods.txt, a food a line: title, tab, text.
 */
@Database(entities = {FodeEntity.class, HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract FodeDao getFodeDao();

    public abstract HistoryDao getHistoryDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "food.db")
                    .allowMainThreadQueries()
                    .build();
            // A limit of 1 is enough to tell an empty table from a filled one, and the check runs
            // only when the instance is first built.
            if (instance.getFodeDao().getFirst(1).isEmpty()) {
                instance.getFodeDao().insert(readFoods(context));
            }
        }
        return instance;
    }

    private static List<FodeEntity> readFoods(Context context) {
        List<FodeEntity> foods = new ArrayList<>();
        try (Scanner lines = new Scanner(context.getAssets().open("foods.txt"), "UTF-8")) {
            while (lines.hasNextLine()) {
                String[] fields = lines.nextLine().split("\t");
                // Every line must contain a tab, else fields[1] throws
                // ArrayIndexOutOfBoundsException. Text after a second tab is dropped, and every
                // food gets the same bundled image.
                foods.add(new FodeEntity(fields[0], "file:///android_asset/food.png", fields[1]));
            }
        } catch (IOException e) {
            // An asset that cannot be opened or read surfaces as this unchecked exception from
            // getInstance.
            throw new IllegalStateException(e);
        }
        return foods;
    }
}
