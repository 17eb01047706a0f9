/*
 * Shows the calorie figure passed in the starting intent's extras. On back, it resets
 * ScreenAdapter's click time before finishing.
 */
package com.raldator.calorie.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.calorie.ScreenAdapter;

public class CalorieResultActivity extends BFYBaseActivity {

    public ImageView backButton;
    public TextView resultText;
    /**
     * Kept in fields once initBaseView reads them.
     */
    public Intent intent;
    public Bundle extras;

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_calorie_result;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        resultText = findViewById(R.id.tv_calorie_result);
        backButton = findViewById(R.id.iv_back);

        intent = getIntent();
        // The intent must carry extras; getExtras returns null otherwise, and the next line would
        // throw.
        extras = intent.getExtras();
        // getInt yields 0 when the "calorie" key is absent or is not an int.
        int calorie = extras.getInt("calorie");
        // An extra of 1800 shows as "1800/千卡".
        resultText.setText(calorie + "/千卡");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ScreenAdapter's click time is reset on leaving the result screen, so the form's
                // calculate button answers at once.
                ScreenAdapter.reset();
                finish();
            }
        });

    }


    @Override
    public void initAnylayerShow() {

    }
}
