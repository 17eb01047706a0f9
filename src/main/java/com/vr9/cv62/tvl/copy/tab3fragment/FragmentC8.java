/*
 * Builds a screen of three tappable panels: finishCreateView passes iv_screen to the base class's
 * setStatusHeight and adds the base press-scale touch effect to each panel, and ButterKnife routes
 * each panel's click to onViewClicked, which shows a short message with that panel's number.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.common.app.core.util.MessageHelper;

@SuppressLint("NonConstantResourceId")
public class FragmentC8 extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;
    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_c8;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
        addScaleTouch2(cl_function_three);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_three, R.id.cl_function_two})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick return here and show no message.
        if (isFastClick()) return;
        // Each case matches one id from the OnClick list; an id listed there without a case here
        // would fall through the switch and be ignored.
        switch (view.getId()) {
            case R.id.cl_function_one:
                MessageHelper.show(requireContext(),"点击功能1");
                break;

            case R.id.cl_function_two:
                MessageHelper.show(requireContext(),"点击功能2");
                break;

            case R.id.cl_function_three:
                MessageHelper.show(requireContext(),"点击功能3");
                break;
        }
    }
}
