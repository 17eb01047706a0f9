/*
 * Shows a two-page shop, trees at index 0 and music at index 1, switched by tapping the two tab
 * labels or by paging. The back icon and both tab labels get listener objects built with this
 * activity. A page listener restyles both tabs whenever the selected page changes.
 */
package com.raldator.focus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.focus.plant.CloseActivityListener;
import app.focus.plant.FragmentPageAdapter;
import app.focus.plant.MusicShopFragment;
import app.focus.plant.ShopTabClickListener;
import app.focus.plant.ShowFirstTabListener;
import app.focus.plant.TreeFragment;

import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FocusShopActivity extends BFYBaseActivity {

    public ViewPager viewPager;
    public TextView treePageTab;
    public TextView musicPageTab;

    public MusicShopFragment musicFragment = new MusicShopFragment();
    public TreeFragment treeFragment = new TreeFragment();

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_focus_shop;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        treePageTab = findViewById(R.id.tvTreePage);
        musicPageTab = findViewById(R.id.tvMusicPage);

        fragments.add(treeFragment);
        fragments.add(musicFragment);
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        // With two pages, a limit of 2 keeps both fragments in memory.
        viewPager.setOffscreenPageLimit(2);

        findViewById(R.id.ivPageBack).setOnClickListener(new CloseActivityListener(this));
        findViewById(R.id.tvTreePage).setOnClickListener(new ShowFirstTabListener(this));
        findViewById(R.id.tvMusicPage).setOnClickListener(new ShopTabClickListener(this));

        // ViewPager does not report the initial page through onPageSelected, so the starting tab
        // style comes from the layout; this listener only handles later changes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black bold text on the rounded white shape, and the other
                // tab white normal text on a transparent background. For position 1, the tree tab
                // turns white, normal and transparent while the music tab turns black, bold and
                // shaded.
                treePageTab.setTextColor(ContextCompat.getColor(FocusShopActivity.this, position == 0 ? R.color.color_000000_100 : R.color.color_ffffff_100));
                musicPageTab.setTextColor(ContextCompat.getColor(FocusShopActivity.this, position == 1 ? R.color.color_000000_100 : R.color.color_ffffff_100));
                treePageTab.setTypeface(Typeface.defaultFromStyle(position == 1 ? Typeface.NORMAL : Typeface.BOLD));
                musicPageTab.setTypeface(Typeface.defaultFromStyle(position == 0 ? Typeface.NORMAL : Typeface.BOLD));
                if(position==0){
                    treePageTab.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
                    musicPageTab.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    treePageTab.setBackgroundColor(Color.TRANSPARENT);
                    musicPageTab.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initAnylayerShow() {

    }


}
