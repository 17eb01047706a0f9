/*
 * Shows two tappable panels: finishCreateView applies setStatusHeight to iv_screen and the
 * press-scale effect to both panels, and onViewClicked shows a message with the tapped panel's
 * number.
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
public class FragmentC9 extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick return here and show nothing.
        if (isFastClick()) return;
        // Only the two ids listed in OnClick can arrive here, so the switch needs no default
        // branch.
        switch (view.getId()) {
            case R.id.cl_function_one:
                MessageHelper.show(requireContext(),"点击功能1");
                break;

            case R.id.cl_function_two:
                MessageHelper.show(requireContext(),"点击功能2");
                break;
        }
    }
}
