package com.selvarel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvarel.datas.Chal;
import com.selvarel.datas.Kind;
import com.sun.net.httpserver.HttpServer;
import com.utils.AppMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.LiveService;

/**
 * The app's start here, with Robolectric as its host: the stand-in service, then the manifest's
 * launcher; prints each loaded kind and its channels.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStart {

    /** Starts the manifest's launcher activity and waits for its channel-list load. */
    public static ExActCls launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("ChalListLoad")) thread.join();
        }
        return (ExActCls) activity;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = LiveService.start();
        launch();
        server.stop(0);
        for (Kind kind : AppMain.kindKeys) {
            System.out.println(kind.getShowName());
            for (Chal chal : AppMain.kindVals.get(kind.getName())) {
                System.out.println("  " + chal.getNum() + "  " + chal.getName() + "  ->  " + chal.getTranslation());
            }
        }
    }
}
