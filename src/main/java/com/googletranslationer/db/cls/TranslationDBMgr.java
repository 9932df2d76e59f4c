/*
 * Keeps translations in an SQLite table with one row per source text and target language, through
 * a singleton tied to the application's context. GoogleTranslationer stores each translated line
 * with saveTranslation, and getTranslationEntryQuery returns a Query whose first() gives the
 * stored entry or null.
 */
package com.googletranslationer.db.cls;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.googletranslationer.db.datas.TranslationEntry;
import com.utils.AppMain;

/** The translation cache: one row for each source text and target language. */
public class TranslationDBMgr extends SQLiteOpenHelper {

    private static TranslationDBMgr ins;

    private final Context ctx;

    private TranslationDBMgr(Context ctx) {
        super(ctx, "translation.db", null, 1);
        this.ctx = ctx;
    }

    /** The cache of the running application. */
    public static synchronized TranslationDBMgr Ins(){
        // Rebuilds the helper whenever AppMain's context is a different object from the one it
        // holds.
        if(ins == null || ins.ctx != AppMain.getAppCtx()){
            ins = new TranslationDBMgr(AppMain.getAppCtx());
        }
        return ins;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE translation (src_text TEXT NOT NULL, dst_lang TEXT NOT NULL,"
                + " translation_text TEXT, UNIQUE (src_text, dst_lang))");
    }

    /**
     * The constructor fixes the version at 1, so SQLite does not call this, and a changed CREATE
     * TABLE reaches only new database files.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Query<TranslationEntry> getTranslationEntryQuery(String src, String dstLang){
        return new Query<>(getReadableDatabase(),
                "SELECT translation_text FROM translation WHERE src_text = ? AND dst_lang = ?",
                new String[]{src, dstLang},
                cursor -> new TranslationEntry(cursor.getString(0)));
    }

    public void saveTranslation(String src, String dstLang, String translation){
        ContentValues values = new ContentValues();
        values.put("src_text", src);
        values.put("dst_lang", dstLang);
        values.put("translation_text", translation);
        // Because of UNIQUE (src_text, dst_lang), REPLACE makes a second save for the same pair
        // overwrite the earlier row.
        getWritableDatabase().insertWithOnConflict("translation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
