/*
 * Shows two feature images: iv_screen is passed to setStatusHeight, both images get the
 * press-scale effect, and a click opens the bonus or calorie activity with the same app key
 * string.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.annual_bonus.AnnualBonusActivity;
import com.raldator.calorie.ui.CalculationCalorieActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_tab_one)
    public ImageView iv_tab_one;
    @BindView(R.id.iv_tab_two)
    public ImageView iv_tab_two;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch2(iv_tab_one);
        addScaleTouch2(iv_tab_two);
    }

    @OnClick({R.id.iv_tab_one, R.id.iv_tab_two})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick open nothing.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_tab_one:
                // This target receives the activity and the next only a context; both require
                // calls throw IllegalStateException when the fragment is detached.
                AnnualBonusActivity.startActivity(requireActivity(),"YOUR_APP_KEY");
                break;

            case R.id.iv_tab_two:
                CalculationCalorieActivity.startActivity(requireContext(),"YOUR_APP_KEY");
                break;
        }
    }
}
