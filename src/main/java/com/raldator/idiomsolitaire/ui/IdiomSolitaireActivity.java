/*
 * Entry screen for the idiom game. It passes the "security" extra to IdiomSolitaireView, which
 * loads the word data and starts the game, and it closes from its back icon unless
 * GameOverDialog.isRapidClick() reports a rapid click.
 */
package com.raldator.idiomsolitaire.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.idiomgame.GameOverDialog;

public class IdiomSolitaireActivity extends BFYBaseActivity {

    private void onBackClick(View view) {
        if (GameOverDialog.isRapidClick()) return;
        finish();
    }

    /**
     * Static launcher that carries the token as the "security" extra.
     */
    public static void startActivity(Context context, String securityToken) {
        Intent intent = new Intent(context, IdiomSolitaireActivity.class);
        intent.putExtra("security", securityToken);
        context.startActivity(intent);
    }

    @Override public int getBaseLayout() {
        return R.layout.activity_idiom_solitaire;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        IdiomSolitaireView view = findViewById(R.id.my_idiom_solitaire_view);
        view.setup(this, getIntent().getStringExtra("security"));
        findViewById(R.id.iv_idiom_solitaire_back).setOnClickListener(this :: onBackClick);
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }
}
