package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * One daily-reading article: the extras "src" (image), "title" and "text".
 */
public class EveryDayImageContentActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_image);
        TextView titleView = findViewById(R.id.tv_title);
        TextView textView = findViewById(R.id.tv_text);
        // Without "src", 0 leaves the image empty. A missing title or text shows as empty.
        imageView.setImageResource(getIntent().getIntExtra("src", 0));
        titleView.setText(getIntent().getStringExtra("title"));
        textView.setText(getIntent().getStringExtra("text"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }
}
