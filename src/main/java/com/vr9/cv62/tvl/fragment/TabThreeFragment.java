/*
 * Shows four article panels and opens a reader for each: three start EveryDayImageContentActivity
 * with an image, a title and a string-resource body, and the third starts EveryDayLongActivity
 * with an image plus width and height. Both helpers build an explicit Intent and pass data only as
 * extras, so their key names are what the started activities receive.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.EveryDayImageContentActivity;
import com.vr9.cv62.tvl.EveryDayLongActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;
    @BindView(R.id.cl_function_four)
    public ConstraintLayout cl_function_four;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
        addScaleTouch2(cl_function_three);
        addScaleTouch2(cl_function_four);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three, R.id.cl_function_four})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick start nothing.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.cl_function_one:
                // getString resolves the body text from resources at click time and needs the
                // fragment attached.
                openImageContent(R.mipmap.ic_daily_knowledge, "每天学点金融知识", getString(R.string.knowledge_content));
                break;

            case R.id.cl_function_two:
                openImageContent(R.mipmap.ic_travel_alone, "八个适合一个人旅行的地方", getString(R.string.travel_alone));
                break;

            case R.id.cl_function_three:
                // 750 and 2810 are passed as they stand as the width and height extras; nothing
                // here derives them from the drawable.
                openLongImage(750, 2810, R.mipmap.ic_fire_content);
                break;

            case R.id.cl_function_four:
                openImageContent(R.mipmap.ic_history_truth, "颠覆你三观的历史真相 ", getString(R.string.history_truth_conntent));
                break;
        }
    }


    /**
     * Puts resId under "src", title under "title" and text under "text"; requireContext throws
     * IllegalStateException if the fragment is detached.
     */
    public final void openImageContent(int resId, String title, String text) {
        Intent intent = new Intent(requireContext(), EveryDayImageContentActivity.class);
        intent.putExtra("src", resId);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        startActivity(intent);
    }

    /**
     * Reuses the "src" key for the image id, with "width" and "height" sent as int extras.
     */
    public final void openLongImage(int width, int height, int resId) {
        Intent intent = new Intent(requireContext(), EveryDayLongActivity.class);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("src", resId);
        startActivity(intent);
    }


}
