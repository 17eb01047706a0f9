/*
 * Drives the home screen: finishCreateView gives the top image and six bottom images the
 * press-scale effect, then fills seven day labels with dates around today; onViewClicked opens a
 * different feature activity for each image, passing each the same app key string. refreshDates
 * writes both the public date-string fields and the TextViews, so the labels must be bound before
 * it runs.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.focus.ui.FocusActivity;
import com.raldator.hot_words.HotWordsActivity;
import com.raldator.i_creativity.ui.ICreativityActivity;
import com.raldator.idiomsolitaire.ui.IdiomSolitaireActivity;
import com.raldator.poems.ui.PoemsActivity;
import com.raldator.student_composition_notes.ui.StudentCompositionNotesActivity;
import com.raldator.traditionalchinese.ui.TraditionalChineseActivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_tab_one)
    public ImageView iv_tab_one;
    @BindView(R.id.iv_bottom_one)
    public ImageView iv_bottom_one;
    @BindView(R.id.iv_bottom_two)
    public ImageView iv_bottom_two;
    @BindView(R.id.iv_bottom_three)
    public ImageView iv_bottom_three;
    @BindView(R.id.iv_bottom_four)
    public ImageView iv_bottom_four;
    @BindView(R.id.iv_bottom_five)
    public ImageView iv_bottom_five;
    @BindView(R.id.iv_bottom_six)
    public ImageView iv_bottom_six;
    @BindView(R.id.tv_day1)
    public TextView tv_day1;
    @BindView(R.id.tv_day2)
    public TextView tv_day2;
    @BindView(R.id.tv_day3)
    public TextView tv_day3;
    @BindView(R.id.tv_day4)
    public TextView tv_day4;
    @BindView(R.id.tv_day5)
    public TextView tv_day5;
    @BindView(R.id.tv_day6)
    public TextView tv_day6;
    @BindView(R.id.tv_day7)
    public TextView tv_day7;


    /**
     * Scratch calendar for refreshDates; it is reset to the current instant before each offset, so
     * earlier offsets never add up.
     */
    public Calendar calendar;
    /**
     * Day-of-month numbers only, without month or leading zero (for example "7", not "07"), named
     * by their offset from today.
     */
    public String dateToday, dateMinus4, dateMinus3, dateMinus2, dateMinus1, datePlus1, datePlus2;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {

        addScaleTouch2(iv_tab_one);

        addScaleTouch2(iv_bottom_one);
        addScaleTouch2(iv_bottom_two);
        addScaleTouch2(iv_bottom_three);
        addScaleTouch2(iv_bottom_four);
        addScaleTouch2(iv_bottom_five);
        addScaleTouch2(iv_bottom_six);


        // Needs tv_day1 to tv_day7 bound, since it writes text into each of them.
        refreshDates();
    }

    @OnClick({R.id.iv_tab_one, R.id.iv_bottom_one, R.id.iv_bottom_four, R.id.iv_bottom_three,
            R.id.iv_bottom_five, R.id.iv_bottom_two, R.id.iv_bottom_six})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick are dropped before any activity starts.
        if (isFastClick()) return;
        switch (view.getId()) {

            case R.id.iv_tab_one:

                // Targets take either requireContext() or requireActivity(); both throw
                // IllegalStateException when the fragment is not attached.
                ICreativityActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;


            case R.id.iv_bottom_one:
                IdiomSolitaireActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;

            case R.id.iv_bottom_two:
                StudentCompositionNotesActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;

            case R.id.iv_bottom_three:
                HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;

            case R.id.iv_bottom_four:
                // Only this case casts the host activity to BFYBaseActivity; hosting this fragment
                // in any other activity makes this tap throw ClassCastException.
                FocusActivity.startActivity((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
                break;

            case R.id.iv_bottom_five:
                PoemsActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;

            case R.id.iv_bottom_six:
                TraditionalChineseActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                break;
        }
    }

    /**
     * 刷新日期显示
     */
    public final void refreshDates() {

        // Labels run oldest to newest: tv_day1 to tv_day4 get today minus 4 to 1 days, tv_day5
        // today, tv_day6 and tv_day7 plus 1 and 2. With today as 2 March in a non-leap year they
        // read 26, 27, 28, 1, 2, 3, 4, because Calendar.add rolls across month ends.
        calendar = Calendar.getInstance();   //获取当前时间
        // The zone is set before any field is read, so every day number is the GMT+8 calendar day
        // whatever the device zone; the later setTime calls keep this zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));    //设置时区为东八区

        dateToday = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));  //初始化当天日期
        tv_day5.setText(dateToday);

        // Each offset restarts from a fresh current Date, so the add calls are independent;
        // dropping a reset would shift every later label.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -4);  //设置为当前时间减四天
        dateMinus4 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day1.setText(dateMinus4);

        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -3);  //设置为当前时间减三天
        dateMinus3 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day2.setText(dateMinus3);

        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -2);  //设置为当前时间减两天
        dateMinus2 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day3.setText(dateMinus2);

        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);  //设置为当前时间减一天
        dateMinus1 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day4.setText(dateMinus1);

        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);  //设置为当前时间加一天
        datePlus1 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day6.setText(datePlus1);

        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 2);  //设置为当前时间加两天
        datePlus2 = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        tv_day7.setText(datePlus2);
    }
}
