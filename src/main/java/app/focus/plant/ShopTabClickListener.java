/*
 * Click listener that switches the shop's ViewPager to page 1 with no smooth scroll, whatever view
 * was clicked.
 */
package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusShopActivity;

public class ShopTabClickListener implements View.OnClickListener {

    public final FocusShopActivity activity;

    public ShopTabClickListener(FocusShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(1, false);
    }
}
