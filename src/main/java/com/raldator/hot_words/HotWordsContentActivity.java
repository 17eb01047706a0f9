/*
 * Shows a shuffled list of hot words read from the bundled asset HotWordsData.json. initBaseView
 * builds the RecyclerView and adapter first, then loadWords parses the asset and pushes the model
 * and a row limit into that adapter. The row limit depends on the list height, which is measured
 * once and cached in preferences under "rcvHeight". The refresh button re-runs loadWords, which
 * reshuffles the list.
 */
package com.raldator.hot_words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.hot_words.bean.HotWordsModel;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.google.gson.Gson;

import app.util.ViewHeightUtil;
import app.hotwords.ui.ClickThrottle;
import app.hotwords.ui.HotWordsAdapter;
import app.hotwords.ui.PressShrinkTouchListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotWordsContentActivity extends BFYBaseActivity {

    public ImageView backButton;
    public TextView refreshButton;
    public HotWordsModel model;
    public HotWordsAdapter adapter;

    public HotWordsContentActivity() {
        new ArrayList<>();
    }

    /**
     * Static wrapper so the anonymous Runnable and click listener can call loadWords on the outer
     * instance.
     */
    public static void reloadWords(HotWordsContentActivity activity) {
        activity.loadWords();
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_hot_words_content;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        RecyclerView rcv = findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before any words are loaded; loadWords later assigns
        // adapter.model and adapter.visibleLimit directly instead of creating a new adapter.
        adapter = new HotWordsAdapter(this, model);
        rcv.setAdapter(adapter);

        // With a positive cached height, words load at once. Otherwise loading is posted so it
        // runs after layout, when getHeight reports the real size. A measured height of 0 is
        // stored as 0, so the next launch measures again.
        if (PreferenceUtil.getInt("rcvHeight", 0) > 0) {
            loadWords();
        } else {
            rcv.post(new Runnable() {
                @Override
                public void run() {
                    PreferenceUtil.put("rcvHeight", rcv.getHeight());
                    reloadWords(HotWordsContentActivity.this);
                }
            });
        }
        backButton = findViewById(R.id.iv_content_back_hot_words);
        refreshButton = findViewById(R.id.tv_content_refresh_hot_words);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                finish();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                reloadWords(HotWordsContentActivity.this);
            }
        });
        refreshButton.setOnTouchListener(new PressShrinkTouchListener());
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }

    /**
     * Reads the asset line by line, so line breaks are dropped before Gson parses the text. The
     * parsed list is shuffled in place, so every call, including each refresh, gives a new order.
     */
    public final void loadWords() {
        StringBuilder stringBuilder = new StringBuilder();
        // The reader closes with the block; on an IOException the text read so far is still parsed.
        try (InputStream is = getAssets().open("HotWordsData.json");
             BufferedReader bf = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String string = stringBuilder.toString();
        Gson gson = new Gson();
        HotWordsModel newModel = gson.fromJson(string, HotWordsModel.class);//对json进行解析
        List<HotWordsModel.HotWord> hot_words1 = newModel.getHot_words();
        Collections.shuffle(hot_words1);
        model = newModel;
        // 列表高度能放下的行数，每行64dp
        int rowCount = PreferenceUtil.getInt("rcvHeight", 0) / ViewHeightUtil.dpToPx(64F);
        adapter.model = newModel;
        adapter.visibleLimit = rowCount;
        // A full data-set change is signalled because both the model and the row limit may have
        // changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * 热梗接龙的启动方法
     *
     * @param activity 启动用的context
     * @param security 热梗接龙模块的安全验证字符串
     */
    public static void launch(Context activity, String security) {
        // Same intent shape as HotWordsActivity.startActivity, but it opens the list screen
        // directly.
        Intent intent = new Intent(activity, HotWordsContentActivity.class);
        intent.putExtra("security", security);
        activity.startActivity(intent);
    }
}
