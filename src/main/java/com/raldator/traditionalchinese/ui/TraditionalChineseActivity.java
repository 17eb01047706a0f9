package com.raldator.traditionalchinese.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.util.ViewHeightUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Entry screen of the traditional-Chinese module: lists the entries of the bundled
 * "traditional_chinese.json" asset; a tap opens ExplainResultActivity with the entry's intro and
 * explanation.
 */
public class TraditionalChineseActivity extends BFYBaseActivity {
    public static void startActivity(Context context, String security) {
        context.startActivity(new Intent(context, TraditionalChineseActivity.class).putExtra("security", security));
    }

    public List<Map<String, String>> entries;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_traditional_chinese;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        TextView tvSecurity = findViewById(R.id.tvSecurity);
        // tvSecurity is only ever shown here, when the check fails. A passing check leaves the
        // visibility set by the layout.
        if (!SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security"))) {
            tvSecurity.setVisibility(View.VISIBLE);
        }
        // Each entry is a flat object of strings. Only "intro" and "explain" are read.
        entries = new Gson().fromJson(ViewHeightUtil.readAssetText("traditional_chinese.json", this),
                new TypeToken<List<Map<String, String>>>() {
                }.getType());
        List<String> intros = new ArrayList<>();
        // intros follows the order of entries, so a list position indexes both lists.
        for (Map<String, String> entry : entries) {
            intros.add(entry.get("intro"));
        }
        ListView listView = findViewById(R.id.lv_traditional_chinese);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, intros));
        // Both extras come from the entry at the tapped position.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ExplainResultActivity.class)
                        .putExtra("intro", entries.get(position).get("intro"))
                        .putExtra("explain", entries.get(position).get("explain"))));
        findViewById(R.id.tv_back).setOnClickListener(view -> finish());
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
