/*
 * A single eager instance holds the helper that initialize creates for locker.db at version 1.
 * Until initialize runs the helper is null, and calling it again replaces the helper.
 */
package com.mars.library.function.locker.model;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The locker module's database, opened (and created on first use) at start.
 */
public class DatabaseModule {

    private static final DatabaseModule instance = new DatabaseModule();

    private SQLiteOpenHelper helper;

    public static DatabaseModule getInstance() {
        return instance;
    }

    public void initialize(Application app) {
        helper = new SQLiteOpenHelper(app, "locker.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening for writing now creates the file at start rather than on the first query.
        helper.getWritableDatabase();
    }
}
