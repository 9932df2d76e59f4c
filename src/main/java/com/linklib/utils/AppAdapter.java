/*
 * Reads and writes the app's private SharedPreferences file, named after its package: strings as
 * stored, and Serializable objects as Java-serialized bytes in Base64 text. Each call looks the
 * file up again through AppMain's context, which must already be set.
 */
package com.linklib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.utils.AppMain;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's saved settings, in its SharedPreferences: plain strings, and objects stored
 * serialized.
 */
public class AppAdapter {

    private static final AppAdapter ins = new AppAdapter();

    public static AppAdapter getInstance(){
        return ins;
    }

    private SharedPreferences prefs(){
        Context ctx = AppMain.getAppCtx();
        return ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getStr(String key){
        return prefs().getString(key, null);
    }

    /** The object saved under key, or null when none is or it can't be read back. */
    public Object getObj(String key){
        String str = getStr(key);
        if(str == null) return null;
        // Text that is not Base64 of a serialized object, or a class that no longer matches, ends
        // in the catch and gives null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void saveObj(String key, Serializable obj){
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(obj);
        } catch (Exception e) {
            // If writing fails, nothing is saved and any earlier value stays.
            return;
        }
        // Both sides use Base64.DEFAULT, so getObj decodes what this writes.
        prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    public void remove(String key){
        prefs().edit().remove(key).apply();
    }
}
