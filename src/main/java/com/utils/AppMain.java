package com.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.collection.ArrayMap;

import com.selvarel.datas.Chal;
import com.selvarel.datas.Kind;
import com.xx.tv.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The application: keeps itself for static access and holds the kind and channel tables that
 * ChalListParser fills.
 */
public class AppMain extends Application {

    private static AppMain appMain;

    public static ArrayMap<String, ArrayList<Chal>> kindVals;
    public static ArrayList<Kind> kindKeys;
    public static int kindIndex;
    public static int selKindIndex;
    public static int kindNum;
    public static int chalNum;
    public static int curChalIndex;

    @Override
    public void onCreate() {
        super.onCreate();
        appMain = this;
    }

    public static Context getAppCtx(){
        return appMain;
    }

    public static Resources getAppRes(){
        return appMain.getResources();
    }

    /**
     * The translation target language: traditional or simplified Chinese for a Chinese locale,
     * else the locale's language code.
     */
    public static String getDstLang(Context ctx){
        Locale locale = ctx.getResources().getConfiguration().getLocales().get(0);
        if(!locale.getLanguage().equals("zh")){
            return locale.getLanguage();
        }
        boolean traditional = locale.getScript().equals("Hant")
                || locale.getCountry().matches("TW|HK|MO");
        return ctx.getString(traditional ? R.string.google_translation_def_traditional_chinese_lang
                : R.string.google_translation_def_simplified_chinese_lang);
    }
}
