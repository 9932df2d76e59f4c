/*
 * Turns a JSON channel list into category tables held in static fields on AppMain, then translates
 * channel names when the target language is not Chinese. parse rebuilds kindKeys, the ordered
 * category list, and kindVals, which maps each category name to its channel list. Order of
 * entries: an all-channels category first, one category per new payload category, then favourites,
 * then decoder. It restores the saved category and channel from AppAdapter. makeTran queues names
 * missing from the local translation database into newline-separated batches, which are sent to
 * the translator at the end of parse. release clears the owner reference.
 */
package com.selvarel.parsers;

import android.text.TextUtils;

import com.selvarel.ExActCls;
import com.selvarel.datas.Chal;
import com.selvarel.datas.Kind;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.googletranslationer.db.GoogleTranslationer;
import com.googletranslationer.db.cls.Query;
import com.googletranslationer.db.cls.TranslationDBMgr;
import com.googletranslationer.db.datas.TranslationEntry;
import com.googletranslationer.db.utils.TransUtils;
import com.linklib.utils.AppAdapter;
import com.linklib.utils.JsonHelper;
import com.utils.AppMain;
import com.xx.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class ChalListParser {


    private static final String TAG="ChalListParser";

    /**
     * isCN is true when the destination language equals either configured Chinese language; in
     * that case every translation step below is skipped.
     */
    public ChalListParser(ExActCls ctx){
        this.actCls = ctx;
        translationEntryQuery = translationDBMgr.getTranslationEntryQuery("","");
        dstLang = AppMain.getDstLang(AppMain.getAppCtx());
        isCN = dstLang.equals(AppMain.getAppRes().getString(R.string.google_translation_def_simplified_chinese_lang))
                || dstLang.equals(AppMain.getAppRes().getString(R.string.google_translation_def_traditional_chinese_lang));
    }

    private  String dstLang;
    private ExActCls actCls = null;
    private ArrayList<Chal> allList;
    private Kind tmpKind;
    private boolean isCN;
    /**
     * Finished batches of untranslated names. Names containing Chinese go to the cn lists and
     * names with lowercase letters go to the en lists, so each kind of batch can be sent with its
     * own source language.
     */
    private List<StringBuilder> cnBuilders = new ArrayList<>(0);
    private List<StringBuilder> enBuilders = new ArrayList<>(0);
    private StringBuilder cnBuilder  = new StringBuilder();
    private StringBuilder enBuilder  = new StringBuilder();
    private TranslationDBMgr translationDBMgr = TranslationDBMgr.Ins();
    private Query<TranslationEntry> translationEntryQuery;

    /**
     * Returns the stored translation when the database has one for this name and dstLang.
     * Otherwise it returns the name unchanged and queues it in the matching batch. A name that
     * matches neither check is returned as is and never queued.
     */
    private String makeTran(String tran){
        if(!isCN){
            TranslationEntry translationEntry = translationEntryQuery.bind(0,tran).bind(1,dstLang).first();
            if(translationEntry==null){
                if(TransUtils.isContainChinese(tran)){
                    cnBuilder.append(tran).append("\n");
                }else if(TransUtils.isContainLowerCase(tran)){
                    enBuilder.append(tran).append("\n");
                }
            }else{
                tran = translationEntry.getTranslationText();
            }
        }
        return tran;
    }

    public void parse(String json, String sort) {

        // An empty or null payload returns at once and leaves the previous AppMain tables in
        // place.
        if(TextUtils.isEmpty(json)) return ;
        tmpKind =new Kind();
        // Channel numbering restarts on each parse; after the loop this counter also holds the
        // total channel count.
        actCls.chalTotalNum = 0;
        if(AppMain.kindVals!=null){
            AppMain.kindVals.clear();
        }
        if(AppMain.kindKeys!=null) AppMain.kindKeys.clear();
        AppMain.kindVals = new ArrayMap<>();
        AppMain.kindKeys = new ArrayList<>();
        Kind allKind = new Kind();
        allKind.setName(AppMain.getAppCtx().getString(R.string.all_tv));
        allKind.setShowName(allKind.getName());
        // The all-channels category is added first, so it sits at index 0, the index the fallback
        // selection below uses.
        AppMain.kindKeys.add(allKind);
        allList = new ArrayList<>();
        AppMain.kindVals.put(allKind.getName(),allList);
        try {
            JsonElement jsonElement = JsonParser.parseString(json);
            if(jsonElement!=null){
                JsonObject jo = jsonElement.getAsJsonObject();
                JsonObject translationObject = JsonHelper.getAsObject(jo,"kinds_tran");
                JsonArray channels = jo.getAsJsonArray("data");
                // A missing "data" array means zero iterations, so chalTotalNum stays 0 and the
                // favourites, decoder and translation steps are all skipped.
                int cc = channels==null?0:channels.size();
                for (int i = 0; i < cc; i++) {
                    if(!isCN){
                        // Batches roll over only at the start of an iteration once they reach 1500
                        // characters, so a batch can run past that size. For example, a
                        // 1490-character batch plus a 20-character name and its newline becomes
                        // 1511 before the next check.
                        if(cnBuilder.length()>=1500){
                            cnBuilders.add(cnBuilder);
                            cnBuilder = new StringBuilder();
                        }
                        if(enBuilder.length()>=1500){
                            enBuilders.add(enBuilder);
                            enBuilder = new StringBuilder();
                        }
                    }
                    JsonObject jsonObject = channels.get(i).getAsJsonObject();
                    String ck = JsonHelper.getAsString(jsonObject,"category");
                    String deco = JsonHelper.getAsString(jsonObject,"deco");
                    Chal chal = new Chal();
                    // A missing "name" or "url" makes get(...) return null, and the call on it
                    // throws; the catch below then discards both tables.
                    chal.setName(jsonObject.get("name").getAsString());
                    chal.setTranslation(makeTran(chal.getName()));
                    chal.setKind(ck);
                    chal.setDeco(!TextUtils.isEmpty(deco)&&deco.equals("1"));
                    chal.setUrl(jsonObject.get("url").getAsString());
                    // tmpKind is a reused probe that carries only the category name, for the
                    // contains check.
                    tmpKind.setName(ck);
                    if(!AppMain.kindKeys.contains(tmpKind)){
                        Kind tmp =new Kind();
                        tmp.setName(ck);
                        // The display name comes first from kinds_tran[category][dstLang], then
                        // from its "def" entry, and last from the raw category key.
                        JsonObject kindObject = JsonHelper.getAsObject(translationObject,ck);
                        String showName = JsonHelper.getAsString(kindObject,dstLang);
                        if(TextUtils.isEmpty(showName)){
                            showName = JsonHelper.getAsString(kindObject,"def");
                        }
                        if(TextUtils.isEmpty(showName)){
                            showName = ck;
                        }
                        tmp.setShowName(showName);
                        AppMain.kindKeys.add(tmp);
                        AppMain.kindVals.put(ck,new ArrayList<>());
                    }
                    // Pre-increment numbers the channels 1, 2, 3 and onward in payload order,
                    // across all categories.
                    chal.setNum(++actCls.chalTotalNum);
                    // Each channel object goes into both its category list and the all-channels
                    // list.
                    AppMain.kindVals.get(ck).add(chal);
                    allList.add(chal);
                }
            }
            if(actCls.chalTotalNum>0){
                Kind followKind = new Kind();
                followKind.setName(AppMain.getAppRes().getString(R.string.sc_tv));
                followKind.setShowName(followKind.getName());
                AppMain.kindVals.put(followKind.getName(),new ArrayList<>());
                AppMain.kindKeys.add(followKind);
                ArrayList<Chal> chalList =  AppMain.kindVals.get(followKind.getName());
                ArrayList<String> favList = (ArrayList<String>)AppAdapter.getInstance().getObj("FAV-LIST");
                if(favList!=null){
                    int favCount = favList.size();
                    if(favCount>0){
                        ArrayList<String> nfList = new ArrayList<>();
                        for(int ii=0; ii<favCount; ii++){
                            Chal fc = new Chal();
                            fc.setName(favList.get(ii));
                            // The probe Chal carries only the saved name, so indexOf returns the
                            // first channel with that name.
                            int idx = allList.indexOf(fc);
                            if(idx >= 0){
                                chalList.add(allList.get(idx));
                                nfList.add(fc.getName());
                            }
                        }
                        // The saved favourites are pruned to names still present in this payload;
                        // if none remain, the key is removed.
                        if(nfList.size() > 0){
                            AppAdapter.getInstance().saveObj("FAV-LIST",nfList);
                        }else{
                            AppAdapter.getInstance().remove("FAV-LIST");
                        }
                    }
                }
                String curKind = AppAdapter.getInstance().getStr("CUR-KIND");
                Kind tk = new Kind();
                tk.setName(curKind);
                // Restores the last selected category by name; indexOf gives -1 when that category
                // is gone.
                AppMain.kindIndex = AppMain.kindKeys.indexOf(tk);
                chalList =  AppMain.kindVals.get(curKind);
                // chalNum is assigned inside the condition only when chalList is non-null. If the
                // saved kind is unknown or empty, selection falls back to index 0.
                if(AppMain.kindIndex<0 || chalList==null || (AppMain.chalNum=chalList.size()) <= 0){
                    AppMain.kindIndex = 0;
                    tk = AppMain.kindKeys.get(AppMain.kindIndex);
                    chalList = AppMain.kindVals.get(tk.getName());
                    AppMain.chalNum = chalList.size();
                }
                // tk is reused below as the decoder category.
                tk = new Kind();
                Chal chal = new Chal();
                chal.setName(AppAdapter.getInstance().getStr("CUR-CHAL"));
                // Restores the saved channel within the chosen category and falls back to position
                // 0 when its name is not found.
                AppMain.curChalIndex = chalList.indexOf(chal);
                if(AppMain.curChalIndex<0){
                    AppMain.curChalIndex=0;
                }
                // The decoder category is appended after favourites and holds two fixed entries
                // from string resources; each entry's translation is its own name.
                String decoderStr = AppMain.getAppRes().getString(R.string.decoder);
                tk.setName(decoderStr);
                tk.setShowName(decoderStr);
                AppMain.kindKeys.add(tk);
                // kindNum counts every category, favourites and decoder included.
                AppMain.kindNum = AppMain.kindKeys.size();
                ArrayList<Chal> decoderList = new ArrayList<>(2);
                Chal tmp = new Chal();
                tmp.setKind(decoderStr);
                tmp.setName(AppMain.getAppRes().getString(R.string.hw_dec));
                tmp.setTranslation(tmp.getName());
                decoderList.add(tmp);
                tmp =new Chal();
                tmp.setKind(decoderStr);
                tmp.setName(AppMain.getAppRes().getString(R.string.sf_dec));
                tmp.setTranslation(tmp.getName());
                decoderList.add(tmp);
                AppMain.kindVals.put(tk.getName(),decoderList);
                AppMain.selKindIndex = AppMain.kindIndex;
                if(!isCN){
                    // The partly filled last batches are flushed here; if nothing was queued, the
                    // method returns without calling the translator.
                    if(cnBuilder.length()>0)cnBuilders.add(cnBuilder);
                    if(enBuilder.length()>0)enBuilders.add(enBuilder);
                    if(cnBuilders.isEmpty() && enBuilders.isEmpty()){
                        return;
                    }
                    String src = AppMain.getAppCtx().getString(R.string.google_translation_def_src_lang);
                    SimpleArrayMap<String ,String > translationMap = new ArrayMap<>();
                    GoogleTranslationer googleTranslationer = GoogleTranslationer.Ins();
                    int bcc = cnBuilders.size();
                    for (int i = 0; i < bcc; i++) {
                        cnBuilder =  cnBuilders.get(i);
                        // Chinese batches are sent with the configured source language and the
                        // other batches with an empty one. The "\n" separator matches the one used
                        // when the batches were built.
                        Map<String, String> tranMap = googleTranslationer.translation(cnBuilder.toString(), src, dstLang, "\n");
                        // Each returned map is cast to SimpleArrayMap and merged; null results are
                        // skipped.
                        if(tranMap!=null)
                            translationMap.putAll((SimpleArrayMap<String, String>) tranMap);
                    }
                    bcc = enBuilders.size();
                    for (int i = 0; i < bcc; i++) {
                        enBuilder =  enBuilders.get(i);
                        Map<String, String> tranMap = googleTranslationer.translation(enBuilder.toString(), "", dstLang, "\n");
                        if(tranMap!=null)
                            translationMap.putAll((SimpleArrayMap<String, String>) tranMap);
                    }
                    // Translations are looked up by original name across every category list. A
                    // channel found in several lists is updated once for each list, and names with
                    // no result keep their earlier translation.
                    for(Kind kind:AppMain.kindKeys){
                        String k=kind.getName();
                        for(Chal chalDt:AppMain.kindVals.get(k)){
                            String tv = translationMap.get(chalDt.getName());
                            if(!TextUtils.isEmpty(tv)){
                                chalDt.setTranslation(tv);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // On any exception both AppMain tables are set to null, not left partly filled.
            e.printStackTrace();
            if(AppMain.kindVals!=null){
                AppMain.kindVals.clear();
                AppMain.kindVals = null;
            }
            if(AppMain.kindKeys!=null){
                AppMain.kindKeys.clear();
                AppMain.kindKeys = null;
            }
        }
    }

    /**
     * After release, calling parse with a non-empty payload fails at the counter reset, because
     * actCls is null.
     */
    public void release(){
        actCls = null;
        tmpKind = null;
        allList = null;
    }
}
