package com.googletranslationer.db;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.googletranslationer.db.cls.TranslationDBMgr;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Translates delimited lines of text with the translate API, whose address the system property
 * translation.host can set, and caches each line's translation.
 */
public class GoogleTranslationer {

    private static final GoogleTranslationer ins = new GoogleTranslationer();

    public static GoogleTranslationer Ins(){
        return ins;
    }

    /**
     * Maps each line of text to its translation from src ("" for auto) into dst, or gives null
     * when the translation fails.
     */
    public Map<String, String> translation(String text, String src, String dst, String delimiter){
        try {
            String url = System.getProperty("translation.host", "https://translate.googleapis.com")
                    + "/translate_a/single?client=gtx&sl=" + (TextUtils.isEmpty(src) ? "auto" : src)
                    + "&tl=" + dst + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
            String body;
            try (InputStream in = new URL(url).openStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            StringBuilder translated = new StringBuilder();
            for (JsonElement segment : JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonArray()) {
                translated.append(segment.getAsJsonArray().get(0).getAsString());
            }
            String[] srcLines = text.split(Pattern.quote(delimiter));
            String[] dstLines = translated.toString().split(Pattern.quote(delimiter));
            ArrayMap<String, String> map = new ArrayMap<>();
            for (int i = 0; i < srcLines.length && i < dstLines.length; i++) {
                map.put(srcLines[i], dstLines[i]);
                TranslationDBMgr.Ins().saveTranslation(srcLines[i], dst, dstLines[i]);
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
