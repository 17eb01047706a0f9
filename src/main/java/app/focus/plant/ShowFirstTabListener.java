/*
 * Jumps the shop activity's ViewPager back to its first page on click; the false argument turns
 * off smooth scrolling.
 */
package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusShopActivity;

public class ShowFirstTabListener implements View.OnClickListener {
    public final FocusShopActivity activity;

    public ShowFirstTabListener(FocusShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0, false);
    }
}
