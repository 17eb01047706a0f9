package com.vr9.cv62.tvl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

/**
 * The launcher: the bottom tabs, each showing its fragment.
 */
public class MainActivity extends BFYBaseActivity {
    /**
     * Created once per activity and indexed in step with tabIds.
     */
    public final Fragment[] fragments = {new HomeFragment(), new TabTwoFragment(), new TabThreeFragment(), new SettingFragment()};
    public final int[] tabIds = {R.id.tv_tab_home, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_setting};
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    public int currentTab = -1;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        for (int i = 0; i < tabIds.length; i++) {
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    public void showTab(int index) {
        // A second tap on the current tab does nothing.
        if (index == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding and showing keeps each fragment's views and state. A fragment is added only on
        // its first showing.
        if (currentTab >= 0) transaction.hide(fragments[currentTab]);
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_container, fragments[index]);
        }
        // Commits synchronously, so isAdded is already true on the next call.
        transaction.commitNow();
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        currentTab = index;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }
}
