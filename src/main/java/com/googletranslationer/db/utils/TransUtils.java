package com.googletranslationer.db.utils;

/** Tells which texts are sent for translation, and from which language. */
public class TransUtils {

    /** Whether the text holds any CJK ideograph. */
    public static boolean isContainChinese(String str){
        return str.codePoints().anyMatch(cp -> Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN);
    }

    public static boolean isContainLowerCase(String str){
        return str.codePoints().anyMatch(Character::isLowerCase);
    }
}
