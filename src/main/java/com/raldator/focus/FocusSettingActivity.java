/*
 * Hosts the focus setup screen: a two-page pager for plant setting and favorite groups, plus
 * first-run seeding of the local Realm database. initBaseView opens the default Realm and wires
 * views and clicks. It then resets daily counters in preferences when the stored open date is not
 * today, fills any empty tag, tree, tree-state and music tables, and makes sure a non-group
 * setting exists. The realm, settingList, resultList and lastResult fields are shared by
 * initBaseView, onRestart and loadTagAndTreeData, so the queries must run before
 * loadTagAndTreeData reads them. The activity registers with EventBus on creation and unregisters
 * on destroy.
 */
package com.raldator.focus;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.focus.plant.FavoriteGroupFragment;
import app.focus.plant.FragmentPageAdapter;
import app.focus.plant.FocusPlantSettingFragment;
import app.focus.plant.FocusTags;
import app.focus.plant.IndexHolder;

import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.FocusSettingBean;
import com.raldator.focus.bean.MusicBean;
import com.raldator.focus.bean.TagBean;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.TreeStateBean;
import com.raldator.focus.ui.R;
import com.raldator.focus.view.NoScrollViewPager;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.ShowActiveWindowType;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;

public class FocusSettingActivity extends BFYBaseActivity {
    public NoScrollViewPager viewPager;
    public TextView plantSettingTab;
    public TextView favoriteGroupTab;
    public TextView settingTab;
    public TextView groupTab;
    public ImageView settingIcon;

    /**
     * Default Realm instance opened in initBaseView; every query and write transaction in this
     * class goes through it, so it must be set before any of them run.
     */
    public Realm realm;

    /**
     * Settings whose isMyGroup flag is false; loadTagAndTreeData reads its first element, so it is
     * re-queried, and backed by a default setting when empty, before that call.
     */
    public RealmResults<FocusSettingBean> settingList;
    public RealmResults<FocusResultBean> resultList;
    /**
     * Result with the latest startTime, or null when there are no results; loadTagAndTreeData only
     * reads it when resultList is non-empty.
     */
    public FocusResultBean lastResult;
    /**
     * Checked in onStop; whenever it is set, anyLayer must be set too, because onStop dismisses
     * the layer along with cancelling the timer.
     */
    public CountDownTimer countDownTimer;
    public AnyLayer anyLayer;
    public FocusPlantSettingFragment homeFragment = new FocusPlantSettingFragment();
    public FavoriteGroupFragment favoriteGroupFragment = new FavoriteGroupFragment();

    /**
     * Page order matters: index 0 is the plant setting page and index 1 the favorite group page,
     * matching the indices used by the tab clicks and the page listener.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public SPUtils preferences = SPUtils.getInstance();

    @Override
    public int getBaseLayout() {
        return R.layout.activity_focus_setting;
    }

    @Override
    public void onPrepareCreate() {}

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        Log.e("asdfg", "11xx");
        realm = Realm.getDefaultInstance();
        Log.e("asdfg", "22");
        bindViews();
        bindClickListeners();
        // A stored time of 0 on first launch formats as a date around 1970 that never matches
        // today, so the reset below also runs on the very first start.
        long openTime = preferences.getLong("open_app_time", 0L);

        Date openDate = new Date(openTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//要转换的时间格式
        // Days are compared as yyyy-MM-dd strings in the default time zone, so an open at 23:50
        // followed by one at 00:10 counts as a new day and resets todayTime to 0 and todayShowed
        // to false, while two opens on the same date leave both alone.
        if (!sdf.format(openDate).equals(sdf.format(new Date()))) {
            preferences.put("open_app_time", System.currentTimeMillis());
            preferences.put("todayTime", 0);
            preferences.put("todayShowed", false);
        }

        // Paired with the unregister in onDestroy; EventBus refuses to register an object without
        // an @Subscribe method, which onMessageEvent supplies.
        EventBus.getDefault().register(this);
        // Turns off the base class's swipe-back gesture for this screen.
        getSwipeBackLayout().setEnableGesture(false);

        fragments.add(homeFragment);
        fragments.add(favoriteGroupFragment);
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);

        resultList = realm.where(FocusResultBean.class).findAll();
        Log.e("asdfg", "44");
        // Sorting by startTime descending makes findFirst return the most recent session; it
        // returns null on an empty table.
        lastResult = realm.where(FocusResultBean.class).sort("startTime", Sort.DESCENDING).findFirst();
        // Each seeding step runs only when its table is empty, so repeated launches do not insert
        // the bundled data again.
        if (realm.where(TreeBean.class).findAll().isEmpty()) {
            loadTreeData();
        }
        if (realm.where(TagBean.class).findAll().isEmpty()) {
            // All default tags are written in one transaction, so they are committed together.
            realm.beginTransaction();
            // tagNames and tagColors are read at the same index, so tagColors needs at least as
            // many entries as tagNames.
            for (int i = 0; i < FocusTags.tagNames.length; i++) {
                TagBean tag = new TagBean();
                tag.realmSet$tagName(FocusTags.tagNames[i]);
                tag.realmSet$tagColor(FocusTags.tagColors[i]);
                // Only the first tag starts selected, giving a single default choice;
                // createDefaultSetting also uses tagNames[0].
                if (i == 0) {
                    tag.realmSet$isSelect(true);
                }
                realm.insertOrUpdate(tag);
            }
            realm.commitTransaction();
        }
        if (realm.where(TreeStateBean.class).findAll().isEmpty()) {
            loadTreeStateData();
        }
        if (realm.where(MusicBean.class).findAll().isEmpty()) {
            loadMusicData();
        }
        Log.e("asfasfasf", "111");
        settingList = realm.where(FocusSettingBean.class).equalTo("isMyGroup", false).findAll();
        // Creates a default setting when none exists, so loadTagAndTreeData has a setting to fall
        // back on.
        if (settingList.isEmpty()) {
            createDefaultSetting();
        }
        loadTagAndTreeData();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selected tab text is fully opaque white and the other tab 60 percent white;
                // settingTab shows only on page 0 and groupTab only on page 1.
                plantSettingTab.setTextColor(ContextCompat.getColor(FocusSettingActivity.this, position == 0 ? R.color.color_ffffff_100 : R.color.color_ffffff_60));
                favoriteGroupTab.setTextColor(ContextCompat.getColor(FocusSettingActivity.this, position == 1 ? R.color.color_ffffff_100 : R.color.color_ffffff_60));
                settingTab.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                groupTab.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initAnylayerShow() {
        BFYMethod.showScoreOrShare(this, null, newType -> {
            if (newType == ShowActiveWindowType.ShowActiveWindowTypeScore) {
            } else if (newType == ShowActiveWindowType.ShowActiveWindowTypeShare) {
            }
        });
    }

    public void bindViews() {
        viewPager = findViewById(R.id.viewPager);
        plantSettingTab = findViewById(R.id.tvPlantSetting);
        settingTab = findViewById(R.id.tvSettingTab);
        favoriteGroupTab = findViewById(R.id.tvFavoriteGroup);
        groupTab = findViewById(R.id.tvGroupTab);
        settingIcon = findViewById(R.id.ivSetting);
        FocusBaseActivity.addScaleTouch2(settingIcon);
    }

    public void bindClickListeners() {
        ImageView dismissIcon = findViewById(R.id.ivDismiss);
        TextView tvPlantSetting = findViewById(R.id.tvPlantSetting);
        TextView tvFavoriteGroup = findViewById(R.id.tvFavoriteGroup);
        FocusBaseActivity.addScaleTouch2(dismissIcon);
        dismissIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvPlantSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0, false);
            }
        });

        tvFavoriteGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1, false);
            }
        });

        // The check looks only at the current top activity, so it blocks a launch only when the
        // settings screen is already in front.
        findViewById(R.id.ivSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do not open the settings page a second time
                if (ActivityUtils.getTopActivity() instanceof SettingFocusActivity) {
                    return;
                }
                startActivity(new Intent(FocusSettingActivity.this, SettingFocusActivity.class));
            }
        });
    }

    /**
     * Chooses where the current tag and tree names come from: with exactly one non-group setting
     * or no results, the first setting; otherwise the latest result. For example, 2 settings and 5
     * results take the else branch, and because resultList is non-empty there, lastResult is not
     * null.
     */
    public final void loadTagAndTreeData() {
        if (settingList.size() == 1 || resultList.isEmpty()) {
            FocusSettingBean setting = settingList.get(0);
            TagBean tag = realm.where(TagBean.class).equalTo("tagName", setting.realmGet$tagName()).findFirst();
            TreeBean tree = realm.where(TreeBean.class).equalTo("name", setting.realmGet$treeName()).findFirst();
        } else {
            TagBean tag = realm.where(TagBean.class).equalTo("tagName", lastResult.realmGet$tagName()).findFirst();
            TreeBean tree = realm.where(TreeBean.class).equalTo("name", lastResult.realmGet$treeType()).findFirst();
        }
    }

    /**
     * Default setting: 25 as settingTime, the first built-in tag, and tree and music names from
     * string resources, written in its own transaction.
     */
    public final void createDefaultSetting() {
        FocusSettingBean setting = new FocusSettingBean();
        setting.realmSet$settingTime(25L);
        setting.realmSet$tagName(FocusTags.tagNames[0]);
        setting.realmSet$treeName(getString(R.string.free_tree_name));
        setting.realmSet$music(getString(R.string.test_music_name));

        realm.beginTransaction();
        realm.insertOrUpdate(setting);
        realm.commitTransaction();
    }

    /**
     * Imports the bundled music.json in one transaction; try-with-resources closes the stream, and
     * any failure is only printed and does not stop the activity from starting.
     */
    public void loadMusicData() {
        try (InputStream inputStream = getAssets().open("music.json")) {
            realm.beginTransaction();
            realm.createAllFromJson(MusicBean.class, inputStream);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same tree.json asset as loadTreeData, but maps it into TreeStateBean instead of
     * TreeBean.
     */
    public void loadTreeStateData() {
        try (InputStream inputStream = getAssets().open("tree.json")) {
            realm.beginTransaction();
            realm.createAllFromJson(TreeStateBean.class, inputStream);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTreeData() {
        try (InputStream inputStream = getAssets().open("tree.json")) {
            realm.beginTransaction();
            realm.createAllFromJson(TreeBean.class, inputStream);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexHolder holder) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1006 with RESULT_OK clears the havePunishment flag and moves to the
        // favorite group page at index 1; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            preferences.put("havePunishment", false);
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        resultList = realm.where(FocusResultBean.class).findAll();
        lastResult = realm.where(FocusResultBean.class).sort("startTime", Sort.DESCENDING).findFirst();
        settingList = realm.where(FocusSettingBean.class).equalTo("isMyGroup", false).findAll();
        if (settingList.isEmpty()) {
            createDefaultSetting();
        }
        loadTagAndTreeData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Acts only when a timer exists: it cancels the timer, then dismisses anyLayer, which must
        // not be null at that point.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            anyLayer.dismiss();
        }
    }

    /**
     * Jumps without a scroll animation, as the tab clicks do.
     */
    public void switchPage(int position) {
        viewPager.setCurrentItem(position, false);
    }
}
