package com.selvarel;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galroro.BuildConfig;
import com.selvarel.parsers.ChalListParser;
import com.xx.tv.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher: shows the main layout and loads the channel list from the channel service, whose
 * address the system property host can set, into the AppMain tables.
 */
public class ExActCls extends Activity {

    public int chalTotalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.main_activity);
        new Thread(this::loadChalList, "ChalListLoad").start();
    }

    private void loadChalList(){
        String json;
        try (InputStream in = new URL(System.getProperty("host", BuildConfig.HOST)).openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return;
        }
        ChalListParser parser = new ChalListParser(this);
        parser.parse(json, null);
        parser.release();
    }
}
