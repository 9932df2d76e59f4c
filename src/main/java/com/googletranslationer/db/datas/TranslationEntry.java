package com.googletranslationer.db.datas;

/** A cached translation: a source text, the target language and the text translated into it. */
public class TranslationEntry {

    private final String srcText;
    private final String dstLang;
    private final String translationText;

    public TranslationEntry(String srcText, String dstLang, String translationText) {
        this.srcText = srcText;
        this.dstLang = dstLang;
        this.translationText = translationText;
    }

    public String getTranslationText() {
        return translationText;
    }
}
