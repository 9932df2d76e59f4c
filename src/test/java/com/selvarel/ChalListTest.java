/*
 * Feeds ChalListParser small JSON bodies, plus one full start through LiveService, then checks the
 * AppMain tables and saved preferences. Kinds list all channels first, then each category in list
 * order, then extra kinds such as Favourites.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.linklib.utils.AppAdapter;
import com.selvarel.datas.Chal;
import com.selvarel.datas.Kind;
import com.selvarel.parsers.ChalListParser;
import com.sun.net.httpserver.HttpServer;
import com.utils.AppMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.LiveService;

@RunWith(RobolectricTestRunner.class)
public class ChalListTest {

    private static final String LIST = "{'data':[{'name':'A','category':'K1','url':'u'},"
            + "{'name':'B','category':'K2','url':'u'},{'name':'C','category':'K2','url':'u'}]}";

    static List<String> showNames() {
        return AppMain.kindKeys.stream().map(Kind::getShowName).collect(Collectors.toList());
    }

    static List<String> names(String kind) {
        return AppMain.kindVals.get(kind).stream().map(Chal::getName).collect(Collectors.toList());
    }

    private static void parse(String json) {
        new ChalListParser(new ExActCls()).parse(json, null);
    }

    private static SharedPreferences.Editor prefs() {
        return AppMain.getAppCtx().getSharedPreferences(AppMain.getAppCtx().getPackageName(), 0).edit();
    }

    @Test
    public void startFillsTablesFromServedFile() throws Exception {
        HttpServer server = LiveService.start();
        ExActCls activity = LiveStart.launch();
        server.stop(0);
        assertEquals(List.of("All channels", "China Central Television", "Satellite TV", "World", "Favourites", "Decoder"), showNames());
        assertEquals(List.of("Sky news", "TV 1"), names("World"));
        assertEquals(6, AppMain.kindNum);
        // chalNum is the size of the selected kind's list, here all 5 channels.
        assertEquals(5, activity.chalTotalNum);
        assertEquals(5, AppMain.chalNum);
        List<Chal> all = AppMain.kindVals.get("All channels");
        // Numbers run 1, 2, and so on in all-channels order, and only the first channel in the
        // served list is deco.
        for (int i = 0; i < all.size(); i++) {
            assertEquals(i + 1, all.get(i).getNum());
            assertEquals(i == 0, all.get(i).isDeco());
        }
    }

    @Test
    public void favouritesComeBackInSavedOrderAndPruned() {
        // X names no channel and is dropped; C and A keep their saved order rather than list
        // order, and the pruned list is saved back.
        AppAdapter.getInstance().saveObj("FAV-LIST", new ArrayList<>(List.of("C", "X", "A")));
        parse(LIST);
        assertEquals(List.of("C", "A"), names("Favourites"));
        assertEquals(List.of("C", "A"), AppAdapter.getInstance().getObj("FAV-LIST"));
        // When pruning leaves nothing, the key is removed rather than saved empty.
        AppAdapter.getInstance().saveObj("FAV-LIST", new ArrayList<>(List.of("X")));
        parse(LIST);
        assertTrue(names("Favourites").isEmpty());
        assertNull(AppAdapter.getInstance().getStr("FAV-LIST"));
    }

    @Test
    public void savedKindAndChannelRestoredElseFirst() {
        // K2 is kind 2, after all channels and K1; C is index 1 of B, C, and chalNum is K2's 2
        // channels.
        prefs().putString("CUR-KIND", "K2").putString("CUR-CHAL", "C").commit();
        parse(LIST);
        assertEquals(List.of(2, 2, 2, 1), List.of(AppMain.kindIndex, AppMain.selKindIndex, AppMain.chalNum, AppMain.curChalIndex));
        // Favourites with channel X falls back to kind 0, with its 3 channels, and to channel 0.
        prefs().putString("CUR-KIND", "Favourites").putString("CUR-CHAL", "X").commit();
        parse(LIST);
        assertEquals(List.of(0, 0, 3, 0), List.of(AppMain.kindIndex, AppMain.selKindIndex, AppMain.chalNum, AppMain.curChalIndex));
        // Unknown kind Z falls back to kind 0, but C is still found there, at index 2 of A, B, C.
        prefs().putString("CUR-KIND", "Z").putString("CUR-CHAL", "C").commit();
        parse(LIST);
        assertEquals(List.of(0, 2), List.of(AppMain.kindIndex, AppMain.curChalIndex));
    }

    @Test
    public void badBodiesKeepOrDropTables() {
        parse(LIST);
        ArrayList<Kind> kinds = AppMain.kindKeys;
        // An empty body keeps the old tables: the same list object, still holding 5 kinds.
        parse("");
        assertSame(kinds, AppMain.kindKeys);
        assertEquals(5, kinds.size());
        // A channel without a name, a channel without a url, or a cut-off body sets both tables to
        // null.
        parse("{'data':[{'category':'K1','url':'u'}]}");
        assertTrue(AppMain.kindKeys == null && AppMain.kindVals == null);
        parse("{'data':[{'name':'A','category':'K1'}]}");
        assertTrue(AppMain.kindKeys == null && AppMain.kindVals == null);
        parse("{'data':[{'name':'A',");
        assertTrue(AppMain.kindKeys == null && AppMain.kindVals == null);
        // An empty data array gives only the all-channels kind and no Favourites list.
        parse("{'data':[]}");
        assertEquals(List.of("All channels"), showNames());
        assertFalse(AppMain.kindVals.containsKey("Favourites"));
    }
}
