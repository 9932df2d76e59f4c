/*
 * Runs the app's start against LiveService, whose replies read "src>dst: text". Names with Chinese
 * are sent from zh-CN, other names with a lower-case letter from auto, and the rest keep their
 * text; results are cached and reused when the translator is unreachable.
 */
package com.googletranslationer.db;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;

import com.selvarel.LiveStart;
import com.selvarel.datas.Chal;
import com.sun.net.httpserver.HttpServer;
import com.utils.AppMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.LiveService;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = LiveService.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** "name=translation" of each channel of the all-channels kind. */
    private static List<String> translations() {
        List<String> list = new ArrayList<>();
        // Kind 0 is the all-channels kind, so this covers every channel.
        for (Chal chal : AppMain.kindVals.get(AppMain.kindKeys.get(0).getName())) {
            list.add(chal.getName() + "=" + chal.getTranslation());
        }
        return list;
    }

    /**
     * Every name mapped to itself, as when nothing is translated.
     */
    private static final List<String> UNTRANSLATED = List.of("CCTV-1 综合=CCTV-1 综合", "CCTV-13 新闻=CCTV-13 新闻",
            "湖南卫视=湖南卫视", "Sky news=Sky news", "TV 1=TV 1");

    @Test
    public void namesSentByLanguageThenTakenFromCache() throws Exception {
        LiveStart.launch();
        // TV 1, which has no Chinese and no lower-case letter, comes back untranslated.
        List<String> translated = List.of("CCTV-1 综合=zh-CN>en: CCTV-1 综合", "CCTV-13 新闻=zh-CN>en: CCTV-13 新闻",
                "湖南卫视=zh-CN>en: 湖南卫视", "Sky news=auto>en: Sky news", "TV 1=TV 1");
        assertEquals(translated, translations());
        assertEquals("zh-CN>en: 湖南卫视", AppMain.kindVals.get("卫视").get(0).getTranslation());
        // Port 1 refuses the connection, so this second launch can only take its translations from
        // the cache the first one wrote.
        System.setProperty("translation.host", "http://127.0.0.1:1");
        LiveStart.launch();
        assertEquals(translated, translations());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleSendsNothing() throws Exception {
        // With a zh-CN locale, no name is translated.
        LiveStart.launch();
        assertEquals(UNTRANSLATED, translations());
    }

    @Test
    public void unreachableTranslatorKeepsNamesAndTables() throws Exception {
        System.setProperty("translation.host", "http://127.0.0.1:1");
        LiveStart.launch();
        assertEquals(UNTRANSLATED, translations());
        // A failed translation still leaves all 6 kinds loaded.
        assertEquals(6, AppMain.kindNum);
    }

    @Test
    public void targetLanguageFollowsLocale() {
        List<String> langs = new ArrayList<>();
        // zh-SG has neither the Hant script nor a TW, HK or MO country, so it gets the simplified
        // code; zh-MO and zh-Hant get the traditional one.
        for (String tag : List.of("fr", "zh-SG", "zh-MO", "zh-Hant")) {
            Configuration config = new Configuration();
            config.setLocale(Locale.forLanguageTag(tag));
            langs.add(AppMain.getDstLang(AppMain.getAppCtx().createConfigurationContext(config)));
        }
        assertEquals(List.of("fr", "zh-CN", "zh-TW", "zh-TW"), langs);
    }
}
