// Replacement for the UniAds analytics SDK's provider ("<package>.uniads_analytics"): keeps the ad events it is given.
package com.uniads.analytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;

/**
 * Rows of table adsRecord (uuid, adsType, price, event, adsProvider, timeStamp) are added by
 * insert. call("query_raw", sql, {selection_args}) runs a read-only query and answers
 * {rows: DatabaseRow[]}.
 */
public class AnalyticsProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "uniads_analytics.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE adsRecord (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, adsType INTEGER,"
                        + " price INTEGER, event INTEGER, adsProvider INTEGER, timeStamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert("adsRecord", null, values);
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"query_raw".equals(method)) return null;
        String[] args = extras != null ? extras.getStringArray("selection_args") : null;
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(arg, args)) {
            DatabaseRow[] rows = new DatabaseRow[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                rows[i] = new DatabaseRow(cursor);
            }
            Bundle result = new Bundle();
            result.putParcelableArray("rows", rows);
            return result;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("adsRecord", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
