package com.googletranslationer.db.cls;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

/** A prepared SQLite query: its ? parameters are bound by 0-based index, then it is run. */
public class Query<T> {

    private final SQLiteDatabase db;
    private final String sql;
    private final String[] args;
    private final Function<Cursor, T> rowReader;

    public Query(SQLiteDatabase db, String sql, String[] args, Function<Cursor, T> rowReader) {
        this.db = db;
        this.sql = sql;
        this.args = args;
        this.rowReader = rowReader;
    }

    public Query<T> bind(int index, String value){
        args[index] = value;
        return this;
    }

    /** The first row as a T, or null when there is none. */
    public T first(){
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? rowReader.apply(cursor) : null;
        }
    }
}
