/*
 * Abstract activity base built on BFYBaseActivity. When the base class calls initBaseView, it sets
 * the content view from getLayoutId(), shows the status bar, binds ButterKnife fields and then
 * calls the subclass's initData, so bound views are ready inside initData. getBaseLayout reports
 * the same getLayoutId() value. The static addScaleTouch2 helper gives any view a brief
 * shrink-on-press effect.
 */
package com.raldator.focus.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class FocusBaseActivity extends BFYBaseActivity {
    
    public FocusBaseActivity() {
        // The returned preferences instance is not kept.
        SPUtils.getInstance();
    }

    @Override
    public int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    public void onPrepareCreate() {

    }

    public abstract void initData(Bundle savedInstanceState);

    /**
     * 加载布局资源文件
     */
    @LayoutRes
    public int getLayoutId() {
        // Subclasses that do not override this pass 0 to setContentView in initBaseView.
        return 0;
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ImmersionBar.showStatusBar(getWindow());
        // Binding has to follow setContentView, because ButterKnife looks up the views in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        // This runs last, so that initData sees the layout and the bound fields.
        initData(savedInstanceState);
    }


    /**
     * A null view is ignored. On press the view scales to 0.92 over 50 ms, and on release it
     * returns to 1.0. Returning false leaves the event unconsumed, so the view's own click
     * handling still runs.
     */
    public static void addScaleTouch2(View view) {
        if (view == null) return;

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // 按下
                        v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        // A restore is also posted 500 ms after the press, so the view returns to
                        // full size even when no ACTION_UP arrives (for example on ACTION_CANCEL,
                        // which the switch ignores). new Handler() attaches to the looper of the
                        // thread that delivers the touch.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (v != null) {
                                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                                }
                            }
                        },500);

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // 抬起
                        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
                        break;
                    }
                }

                return false;
            }
        });
    }

}
