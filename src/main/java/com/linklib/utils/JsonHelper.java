package com.linklib.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Null-safe reads of a JsonObject's members. */
public class JsonHelper {

    /** The member as an object, or null when jo is null or the member is missing or no object. */
    public static JsonObject getAsObject(JsonObject jo, String key){
        JsonElement je = jo == null ? null : jo.get(key);
        return je != null && je.isJsonObject() ? je.getAsJsonObject() : null;
    }

    /** The member as a string, or null when jo is null or the member is missing or no primitive. */
    public static String getAsString(JsonObject jo, String key){
        JsonElement je = jo == null ? null : jo.get(key);
        return je != null && je.isJsonPrimitive() ? je.getAsString() : null;
    }
}
