/*
 * Shows a daily quote above three swipeable pages of notes, one per school stage, with a tab label
 * for each page. The constructor binds the views, picks the quote from stored preferences and
 * wires the tab labels. setup must be called after construction: it supplies the host activity or
 * parent fragment, builds the three fragments and only then attaches the pager adapter. Tab clicks
 * and page swipes both end in selectTab, which restyles the labels so they match the visible page.
 */
package com.raldator.student_composition_notes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.content.NoteItem;
import app.content.NotesFragment;
import app.content.QuoteRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudentCompositionNotesView extends BaseStudentCompositionConstraintLayout {

    public TextView tvPrimary;
    public TextView tvJunior;
    public TextView tvHight;
    public ViewPager viewPaper;
    public Context context;
    public BFYBaseActivity activity;
    public Fragment parentFragment;
    /**
     * Tab labels in page order; their count fixes how many fragments createStageFragments builds,
     * and indexes 0 to 2 match the three tab views.
     */
    public String[] names = {"小学", "初中", "高中"};
    /**
     * Filled only by createStageFragments; the adapter and the tab click handlers read it, so
     * before setup it is empty and the size checks in the handlers skip scrollToTop.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<NoteItem> items;
    /**
     * Only the first-run branch writes this field; the other branches keep the quote index in a
     * local.
     */
    public int position;
    public TextView tv_composition_content;
    public TextView tv_composition_author;
    public TextView tv_collect;

    public StudentCompositionNotesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The notice stays hidden until setup decides from the package check whether to show it.
        findViewById(R.id.tvSecurity).setVisibility(GONE);
        tvPrimary = findViewById(R.id.tv_primary);
        tvJunior = findViewById(R.id.tv_junior_high);
        tv_composition_content = findViewById(R.id.tv_composition_content);
        tv_composition_author = findViewById(R.id.tv_composition_author);
        tvHight = findViewById(R.id.tv_high);
        viewPaper = findViewById(R.id.viewPaper);
        tv_collect = findViewById(R.id.tv_collect);
        QuoteRepository quoteRepository = new QuoteRepository();
        items = quoteRepository.getQuotes();
        // The stored day is this formatted text, so days are compared as date strings, not as
        // times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy.MM.dd");
        String time = PreferenceUtil.getString("createTime", "null");
        int in = PreferenceUtil.getInt("intoSize",0);
        // No stored date, or a day counter reset to zero: show the first quote again, save
        // position 0 and start the counter at 1.
        if (time.equals("null") | in == 0) {
            position=0;
            tv_composition_content.setText(items.get(0).getTitle());
            tv_composition_author.setText(items.get(position).getContent());
            PreferenceUtil.put("createTime",simpleDateFormat.format(new Date()));
            PreferenceUtil.put("position",position);
            PreferenceUtil.put("intoSize",in+1);
        } else {
                String time1 = simpleDateFormat.format(new Date());
                // Falls back to 1 if no position was saved.
                int position1 = PreferenceUtil.getInt("position",1);
                // Same day as the stored date: the same quote is shown again, so the quote changes
                // at most once per day.
                if (time.equals(time1)){
                    tv_composition_content.setText(items.get(position1).getTitle());
                    tv_composition_author.setText(items.get(position1).getContent());
                    PreferenceUtil.put("createTime",simpleDateFormat.format(new Date()));
                    PreferenceUtil.put("position",position1);
                }else {
                    // New day: advance one quote; after the last one it starts again at the first.
                    tv_composition_content.setText(items.get((position1+1)%items.size()).getTitle());
                    tv_composition_author.setText(items.get((position1+1)%items.size()).getContent());
                    PreferenceUtil.put("createTime",simpleDateFormat.format(new Date()));
                    // The saved position is not wrapped; the modulo on reading does the wrapping.
                    // For example, with 5 quotes and a saved position of 4, index (4+1)%5 = 0 is
                    // shown and 5 is saved; the next day shows (5+1)%5 = 1.
                    PreferenceUtil.put("position",position1+1);
                    // The counter tracks how many days a new quote was shown. Once it equals the
                    // quote count it is set to 0, so the next construction, even on the same day,
                    // takes the first branch and restarts at quote 0.
                    if (in==items.size()){
                        PreferenceUtil.put("intoSize",0);
                    }else {
                        PreferenceUtil.put("intoSize",in+1);
                    }

                }
        }


        tv_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity passed to setup, so this click relies on setup having run.
                getActivity(StudentCompositionNotesView.this).startActivity(new Intent(getActivity(StudentCompositionNotesView.this), StudentCompositionNotesMyCollectActivity.class));
            }
        });
        tvPrimary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the target list back to its top before switching, so a revisited tab
                // opens at its start; the size check covers a list not yet filled by setup.
                if (getFragments(StudentCompositionNotesView.this).size() > 0 && getFragments(StudentCompositionNotesView.this).get(0) != null) {
                    ((NotesFragment) getFragments(StudentCompositionNotesView.this).get(0)).scrollToTop();
                }
                getViewPager(StudentCompositionNotesView.this).setCurrentItem(0);
            }
        });
        tvJunior.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragments(StudentCompositionNotesView.this).size() > 1 && getFragments(StudentCompositionNotesView.this).get(1) != null) {
                    ((NotesFragment) getFragments(StudentCompositionNotesView.this).get(1)).scrollToTop();
                }
                getViewPager(StudentCompositionNotesView.this).setCurrentItem(1);
            }
        });

        tvHight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragments(StudentCompositionNotesView.this).size() > 2 && getFragments(StudentCompositionNotesView.this).get(2) != null) {
                    ((NotesFragment) getFragments(StudentCompositionNotesView.this).get(2)).scrollToTop();
                }
                getViewPager(StudentCompositionNotesView.this).setCurrentItem(2);
            }
        });

    }

    /**
     * Restyles all three labels at once. The chosen label is white, size 20 and on the highlight
     * image. The others use white at 0xB3 alpha (about 70% opaque), size 18 and a plain
     * background. For example, position 1 highlights only tvJunior.
     */
    private void setTextUi(int position) {
        // Unselected tabs use a partly transparent white.
        tvPrimary.setTextColor(position == 0 ? Color.WHITE : 0xB3FFFFFF);
        tvJunior.setTextColor(position == 1 ? Color.WHITE : 0xB3FFFFFF);
        tvHight.setTextColor(position == 2 ? Color.WHITE : 0xB3FFFFFF);
        // These integer sizes are scaled pixels, the default unit of setTextSize.
        tvPrimary.setTextSize(position == 0 ? 20 : 18);
        tvJunior.setTextSize(position == 1 ? 20 : 18);
        tvHight.setTextSize(position == 2 ? 20 : 18);
        tvPrimary.setText(names[0]);
        tvJunior.setText(names[1]);
        tvHight.setText(names[2]);
        tvPrimary.setBackgroundResource(position == 0 ? R.mipmap.btn_text_edu_notes : R.drawable.background_null_edu_notes);
        tvJunior.setBackgroundResource(position == 1 ? R.mipmap.btn_text_edu_notes : R.drawable.background_null_edu_notes);
        tvHight.setBackgroundResource(position == 2 ? R.mipmap.btn_text_edu_notes : R.drawable.background_null_edu_notes);

    }

    @Override
    public int getLayout() {
        return R.layout.view_student_composition_notes;
    }

    /**
     * Serves pages straight from the fragments list, so page i is the fragment for names[i]. The
     * list must be filled before the adapter is set.
     */
    public class NotesPagerAdapter extends FragmentPagerAdapter {
        public NotesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getFragments(StudentCompositionNotesView.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getFragments(StudentCompositionNotesView.this).get(position);
        }
    }

    /**
     * Uses the child fragment manager when the view sits inside a fragment and the activity's
     * manager otherwise, so the pages belong to the right host. activity must be non-null when
     * parentFragment is null.
     */
    public final void setupViewPager() {
        if (parentFragment != null) {
            viewPaper.setAdapter(new NotesPagerAdapter(parentFragment.getChildFragmentManager()));

        } else {
            viewPaper.setAdapter(new NotesPagerAdapter(activity.getSupportFragmentManager()));

        }
        viewPaper.setCurrentItem(0);
        // A limit of 3 exceeds the neighbours any of the three pages has, so no fragment is torn
        // down while off screen.
        viewPaper.setOffscreenPageLimit(3);
        viewPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab clicks both arrive here, which keeps the label styling in step
                // with the page.
                selectTabOf(StudentCompositionNotesView.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 选中tab
     *
     * @param position 索引
     */
    public final void selectTab(int position) {
        setTextUi(position);
    }

    /**
     * Call once after construction. The host references are stored first, then the fragments are
     * built, and only then is the adapter that reads them attached.
     */
    public void setup(BFYBaseActivity activity, Fragment parentFragment, String bfyAppId) {
        this.activity = activity;
        this.parentFragment = parentFragment;
        // Shows the notice when the check fails for this package name and app id.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), bfyAppId) ? GONE : VISIBLE);
        selectTab(0);
        createStageFragments(bfyAppId);
        setupViewPager();
    }

    /**
     * Each call appends three new fragments, each given its stage name under "name" and the app id
     * under "security".
     */
    public final void createStageFragments(String bfyAppId) {
        for (int i = 0; i < names.length; i++) {
            NotesFragment fragment = new NotesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("name", names[i]);
            bundle.putString("security", bfyAppId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    /**
     * Closing casts the constructor's context to Activity, so this view must be inflated with an
     * Activity context.
     */
    public void showBackButton() {
        findViewById(R.id.iv_back).setVisibility(VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getHostContext(StudentCompositionNotesView.this)).finish();
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners and the inner adapter reach the view's
     * fields.
     */
    public static Context getHostContext(StudentCompositionNotesView view) {
        return view.context;
    }

    public static ViewPager getViewPager(StudentCompositionNotesView view) {
        return view.viewPaper;
    }

    public static List getFragments(StudentCompositionNotesView view) {
        return view.fragments;
    }

    public static BFYBaseActivity getActivity(StudentCompositionNotesView view) {
        return view.activity;
    }

    public static void selectTabOf(StudentCompositionNotesView view, int index) {
        view.selectTab(index);
    }

}
