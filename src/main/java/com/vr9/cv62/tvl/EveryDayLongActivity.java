package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * One long image ("src") at screen width, its height scaled by the extras "height" / "width".
 */
public class EveryDayLongActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_long);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = screenWidth;
        // Keeps the image's aspect ratio: screen 1080, height 3000 and width 1500 give 2160. The
        // long product avoids int overflow. A missing height gives 0.
        params.height = (int) ((long) screenWidth * getIntent().getIntExtra("height", 0) / getIntent().getIntExtra("width", 1));
        imageView.setLayoutParams(params);
        imageView.setImageResource(getIntent().getIntExtra("src", 0));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }
}
