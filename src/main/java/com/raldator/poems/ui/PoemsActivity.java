/*
 * Shows a shuffled list of poems read from the poems.json asset and opens a detail screen when one
 * is tapped. startActivity passes a security string, and initBaseView checks it against the
 * package name to decide whether tvSecurity is shown. initBaseView binds the views, loads and
 * shuffles poemsList, then hands it to a PoemAdapter in a vertical RecyclerView. The adapter's
 * click callback starts PoemsContentActivity.
 */
package com.raldator.poems.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.poems.bean.Poems;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.poems.PoemAdapter;
import app.util.ViewHeightUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoemsActivity extends BFYBaseActivity {
    /**
     * The security string travels as the "security" extra, which initBaseView reads back.
     */
    public static void startActivity(Context context, String security) {
        context.startActivity(new Intent(context, PoemsActivity.class).putExtra("security", security));
    }

    public TextView tvSecurity;
    public RecyclerView rl_poems_1;
    public ImageView iv_back;
    public List<Poems> poemsList = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_poems;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tvSecurity = findViewById(R.id.tvSecurity);
        rl_poems_1 = findViewById(R.id.rl_poems_1);
        iv_back = findViewById(R.id.iv_back);

        // tvSecurity becomes visible only when SecurityVerify.securityPackageName returns false;
        // otherwise it keeps the visibility the layout gives it.
        if (!SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security"))) {
            tvSecurity.setVisibility(View.VISIBLE);
        }
        ViewHeightUtil.applyBannerHeight(this,findViewById(R.id.iv_screen));
        setBarForWhite();
        // This must run before the adapter is built: loadPoems replaces the poemsList reference,
        // and the adapter receives the field's value at construction.
        loadPoems();
        LinearLayoutManager poemsLayoutManager = new LinearLayoutManager(this);
        rl_poems_1.setLayoutManager(poemsLayoutManager);
        PoemAdapter adapter = new PoemAdapter(poemsList);
        rl_poems_1.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setListener(new PoemAdapter.PoemClickListener() {
            @Override
            public void onPoemClick(int position, List<Poems> list) {
                Log.e("gsxuyguysg", "11:"+position);
                // Neither position nor list is passed on; the content screen reads its text from
                // PreferenceUtil, where the adapter stores this poem right after this call, before
                // that screen is created.
                startActivity(new Intent(PoemsActivity.this,PoemsContentActivity.class));
            }
        });
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    public final void loadPoems() {
        String json = ViewHeightUtil.readAssetText("poems.json", this);
        Gson gson = new Gson();

        Type poemListType = new TypeToken<List<Poems>>() {
        }.getType();
        // Gson parses the JSON array into a List<Poems>; the TypeToken keeps the element type that
        // erasure would otherwise lose.
        poemsList = gson.fromJson(json, poemListType);

        // The list is shuffled in place each time the screen is created, so poem order changes
        // between visits.
        Collections.shuffle(poemsList);
    }
}
