/*
 * Shows statistics as a two-page pager, overview at index 0 and achievements at index 1, behind a
 * pair of tabs with underlines. initBaseView looks up the views and attaches listener objects
 * built with this activity to the back, share, tag-select and tab views. It also disables the base
 * class's swipe-back gesture and installs the pages. A page listener keeps tab colors and
 * underline visibility in step with the page being shown.
 */
package com.raldator.focus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.focus.plant.FocusAchievementFragment;
import app.focus.plant.AchievementTabClickListener;
import app.focus.plant.FragmentPageAdapter;
import app.focus.plant.OverviewTabClickListener;
import app.focus.plant.StatisticsActionListener;
import app.focus.plant.ShareClickListener;
import app.focus.plant.FocusStatisticsCloseListener;
import app.focus.plant.StatisticsFragment;

import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.ui.R;
import com.raldator.focus.view.NoScrollViewPager;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FocusStatisticsActivity extends BFYBaseActivity {
    public NoScrollViewPager viewPager;
    public TextView overviewTab;
    public View overviewUnderline;
    public TextView achievementTab;
    public View achievementUnderline;
    public ImageView backIcon;
    public StatisticsFragment overviewFragment = new StatisticsFragment();
    public FocusAchievementFragment achievementFragment = new FocusAchievementFragment();
    /**
     * A fragment's index in this list is the page position the listener below reacts to.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_focus_statistics;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        overviewTab = findViewById(R.id.tvOverview);
        overviewUnderline = findViewById(R.id.vOverviewUnder);
        achievementTab = findViewById(R.id.tvAchievement);
        achievementUnderline = findViewById(R.id.vAchievementUnder);
        backIcon = findViewById(R.id.ivPageBack);
        // Adds the scale-on-touch effect from FocusBaseActivity to the back icon; the same view is
        // then looked up again to receive its click listener.
        FocusBaseActivity.addScaleTouch2(backIcon);
        findViewById(R.id.ivPageBack).setOnClickListener(new FocusStatisticsCloseListener(this));
        findViewById(R.id.ivShare).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.iv_select_tag).setOnClickListener(new StatisticsActionListener(this));
        findViewById(R.id.tvOverview).setOnClickListener(new OverviewTabClickListener(this));
        findViewById(R.id.tvAchievement).setOnClickListener(new AchievementTabClickListener(this));

        getSwipeBackLayout().setEnableGesture(false);


        fragments.add(overviewFragment);
        fragments.add(achievementFragment);
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 1 still keeps the neighbouring page, so both fragments
        // stay alive.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selected tab text is full white and the other tab 80 percent white, and exactly
                // one underline is visible; for example, position 1 hides vOverviewUnder and shows
                // vAchievementUnder. The initial page is not reported here, so the starting look
                // comes from the layout.
                overviewTab.setTextColor(ContextCompat.getColor(FocusStatisticsActivity.this, position == 0 ? R.color.color_ffffff_100 : R.color.color_ffffff_80));
                achievementTab.setTextColor(ContextCompat.getColor(FocusStatisticsActivity.this, position == 1 ? R.color.color_ffffff_100 : R.color.color_ffffff_80));
                overviewUnderline.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                achievementUnderline.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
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
