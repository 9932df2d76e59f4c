package com.googletranslationer.db.datas;

/** A cached translation: the text translated into the target language. */
public class TranslationEntry {

    private final String translationText;

    public TranslationEntry(String translationText) {
        this.translationText = translationText;
    }

    public String getTranslationText() {
        return translationText;
    }
}
