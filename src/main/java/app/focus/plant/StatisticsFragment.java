/*
 * Shows the user's total focus time and a bar chart for the current week, month or year. The
 * figures come from Realm FocusResultBean records and can be narrowed to a tag name prefix.
 * initBaseView binds the views, opens the Realm and computes the week bounds. It then fills the
 * week total and tree picture, configures the chart and ends with loadBarData. A tag event reruns
 * updatePeriod with the current period type, which recomputes the bounds, restyles the tabs,
 * requeries totals and axis setup, and calls loadBarData. periodType, tagName, year, month,
 * weekStart and weekEnd are shared fields every query reads, so computeWeekRange must run before
 * either query method.
 */
package app.focus.plant;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One Realm instance, opened in initBaseView and kept in the realm field, serves every query
 * afterwards.
 */
public class StatisticsFragment extends BFYBaseFragment {

    public BarChart barChart;
    public TextView tvWeekPage;
    public TextView tvMonthPage;
    public TextView tvYearPage;

    public ImageView ivLastPage;
    public ImageView ivNextPage;
    public ImageView ivTreeType;
    public TextView tvFocusTime;
    public TextView tvCurrentDate;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_focus_overview;
    }

    public XAxis xAxis;
    public String year;
    public String month;

    public long totalFocusTime;

    /**
     * Index into FocusTags.names for the active tag, or -1 for none. It is static, so every
     * instance reads and writes the same value, and initBaseView sets it to 0.
     */
    public static int selectedTag = -1;
    /**
     * Empty means no tag filter. Otherwise each query adds a tagName prefix match, and the name is
     * appended to the period title in the total text.
     */
    public String tagName = "";
    public int periodType;//0周 1月 2年
    /**
     * Epoch milliseconds bounding the week: local midnight of weekStart, and local midnight one
     * day after weekEnd. Both are set by computeWeekRange.
     */
    public long weekStartMillis, weekEndMillis;
    /**
     * Parsed forms of weekStart and weekEnd, rewritten on every loadBarData call.
     */
    public Date startDate, endDate;

    /**
     * Parses the week bounds and formats each day for the exact timeStr match in the week chart.
     * Stored timeStr values must follow this same pattern for a day to be counted.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        barChart = rootView.findViewById(R.id.barChart);
        tvWeekPage = rootView.findViewById(R.id.tvWeekPage);
        tvMonthPage = rootView.findViewById(R.id.tvMonthPage);
        tvYearPage = rootView.findViewById(R.id.tvYearPage);
        ivLastPage = rootView.findViewById(R.id.ivLastPage);
        ivNextPage = rootView.findViewById(R.id.ivNextPage);
        ivTreeType = rootView.findViewById(R.id.ivTreeType);
        tvFocusTime = rootView.findViewById(R.id.tvFocusTime);
        tvCurrentDate = rootView.findViewById(R.id.tvCurrentDate);

        // The index is set to 0 here while tagName stays empty, so the first queries are
        // unfiltered until a tag event arrives.
        selectedTag = 0;
        // computeWeekRange has to follow the Realm opening because the query below needs the week
        // milliseconds it sets.
        realm = Realm.getDefaultInstance();
        computeWeekRange();

        tvWeekPage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvWeekPage.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
        tvCurrentDate.setText(String.format("%s~%s", weekStart, weekEnd));

        // Week results select on endTime within the millisecond window, not on timeStr, and ignore
        // tagName here.
        periodResults = realm.where(FocusResultBean.class)
                .between("endTime", weekStartMillis, weekEndMillis).findAll();


        // Sums each record's time over the week; the total is shown as is, with no unit
        // conversion.
        totalFocusTime = 0;
        for (int i = 0; i < periodResults.size(); i++) {
            totalFocusTime += Objects.requireNonNull(periodResults.get(i)).realmGet$time();
        }

        Log.e("fffffff", "initBaseView: " + totalFocusTime);

        // The format receives the week title with tagName appended, then the total.
        tvFocusTime.setText(String.format(getString(R.string.statistics_focus_time), getString(R.string.week_title) + tagName, totalFocusTime));

        // With no records, or none that FocusUtils.hasSuccessfulResult accepts, the first stored
        // TreeBean is shown at state index 0. Otherwise the name from FocusUtils.mostPlantedTree
        // is looked up and shown at state index 3.
        if (periodResults.size() == 0 || (periodResults.size() != 0 && !FocusUtils.hasSuccessfulResult(periodResults))) {
            currentTree = realm.where(TreeBean.class).findFirst();
            Glide.with(requireActivity())
                    .load(TreeStateUtils.getTreeState(currentTree, 0).realmGet$picUrl())
                    .into(ivTreeType);
        } else {
            String mostPlantedTree = FocusUtils.mostPlantedTree(periodResults);

            // 找到对应的TreeBean
            currentTree = realm.where(TreeBean.class).equalTo("name", mostPlantedTree).findFirst();

            // 加载图像
            Glide.with(requireActivity())
                    .load(TreeStateUtils.getTreeState(currentTree, 3).realmGet$picUrl())
                    .into(ivTreeType);
        }

        FocusBaseActivity.addScaleTouch2(ivLastPage);
        FocusBaseActivity.addScaleTouch2(ivNextPage);


        tvWeekPage.setOnClickListener(new WeekClickListener(this));
        tvMonthPage.setOnClickListener(new MonthClickListener(this));
        tvYearPage.setOnClickListener(new YearClickListener(this));
        ivLastPage.setOnClickListener(new PrevPeriodListener(this));
        ivNextPage.setOnClickListener(new NextPeriodListener(this));
        // The fragment registers for tag events with its first view and unregisters in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        barChart.setBackgroundColor(Color.TRANSPARENT);


        // 禁用图表的阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawBorders(false);
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        // 禁用网格背景
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(true); // 在柱状条上方显示数据标签

        // 设置没有数据时的显示文字
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(ContextCompat.getColor(requireActivity(), R.color.tv_fff)); // Set the color of the text

        barChart.setTouchEnabled(false); // 防止触摸操作


        // In week mode the bars sit at x 0 to 6, so the axis minimum is 0 and granularity 1 gives
        // one label per bar.
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X 轴显示在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(2f);
        xAxis.setAxisLineColor(ContextCompat.getColor(requireActivity(), R.color.tv_fff));
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 字体样式
        xAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.tv_fff)); // 文字颜色
        xAxis.setTextSize(12f); // 文字大小
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Seven labels, not forced, matching the seven week bars; updatePeriod changes this to 10
        // or 12 for month and year.
        xAxis.setLabelCount(7, false);

        // 设置自定义 X 轴标签
        String[] quarters = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        xAxis.setValueFormatter(new LabelAxisValueFormatter(this, quarters));


        // The left axis starts at 0 because every bar is a sum of time values, and its grid lines
        // are dashed with equal dash and gap lengths.
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.tv_60fff));
        leftAxis.enableGridDashedLine(10f,10f,0f);
        leftAxis.setGridColor(ContextCompat.getColor(requireActivity(), R.color.tv_30fff));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);


        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false); // 不显示右侧Y轴

        // 设置图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(true); // 显示图例
        // The legend stays enabled, but with the EMPTY form and a null data set label no key shape
        // is drawn.
        legend.setForm(Legend.LegendForm.EMPTY);

        // Builds the initial bars; periodType still holds its default 0 here, so this is the week
        // chart.
        loadBarData();
    }

    /**
     * periodResults holds the records behind the total text and tree picture; barResults is
     * scratch, overwritten by each bar's query.
     */
    public RealmResults<FocusResultBean> periodResults, barResults;
    public Realm realm;
    public String today;

    /**
     * Running total for one bar, reset to 0 before each bar's query.
     */
    public long barTotal = 0;

    /**
     * Builds one BarEntry per day (week and month modes) or per month (year mode). Each bar
     * queries FocusResultBean on timeStr, adds a tagName prefix match when a tag is set, and sums
     * time. Needs weekStart, weekEnd, year and month from computeWeekRange, and replaces the
     * chart's data at the end.
     */
    public final void loadBarData() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Date> dates = new ArrayList<>();

        try {
            // The week bounds are parsed in every mode, but only the week branch reads the
            // results.
            startDate = dateFormat.parse(weekStart);
            endDate = dateFormat.parse(weekEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        if (periodType == 0) {
            dates.add(startDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);

            // Collects each day from startDate through endDate inclusive. With a Monday start and
            // Sunday end the loop adds Tuesday to Sunday, giving seven dates whose indexes 0 to 6
            // line up with the weekday labels.
            while (endDate.after(calendar.getTime())) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                dates.add(calendar.getTime());
            }

            for (int i = 0; i < dates.size(); i++) {
                barTotal = 0;
                if(tagName.equals("")){
                    // Each day matches timeStr exactly against the date formatted with dateFormat.
                    barResults = realm.where(FocusResultBean.class).equalTo("timeStr", dateFormat.format(dates.get(i))).findAll();
                }else {
                    barResults = realm.where(FocusResultBean.class).equalTo("timeStr", dateFormat.format(dates.get(i))).beginsWith("tagName", tagName).findAll();
                }

                for (int j = 0; j < barResults.size(); j++) {
                    Log.i("faegf", "entryFocusResultResults.time: "+barResults.get(j).realmGet$time());
                    barTotal += Objects.requireNonNull(barResults.get(j)).realmGet$time();
                }
                // x is the day index from 0, which the week formatter reads as a label index.
                entries.add(new BarEntry(i, barTotal));
            }
        } else if (periodType == 1) {
            // month is the two-digit string from computeWeekRange, so "03" parses to 3; for months
            // below 10 the zero is added back by hand in the prefixes.
            int smallMonth = Integer.parseInt(month);
            // Days 1 to 9 need a zero-padded day, so the prefix is year, dot, two-digit month,
            // dot, 0 and the day. For month 3, day 4 that is the year followed by .03.04.
            for (int i = 0; i < 9; i++) { //2023.1.4..
                barTotal = 0;
                if (smallMonth < 10) {
                    if(tagName.equals("")){
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + smallMonth + ".0" + (i + 1)).findAll();
                    }else {
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + smallMonth + ".0" + (i + 1)).beginsWith("tagName", tagName).findAll();
                    }
                } else {
                    if(tagName.equals("")){
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + smallMonth + ".0" + (i + 1)).findAll();
                    }else {
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + smallMonth + ".0" + (i + 1)).beginsWith("tagName", tagName).findAll();
                    }
                }
                for (int j = 0; j < barResults.size(); j++) {
                    barTotal += Objects.requireNonNull(barResults.get(j)).realmGet$time();
                }
                // x is the day of the month, 1 to 9 here, matching the month axis minimum of 1.
                entries.add(new BarEntry(i + 1, barTotal));
            }
            // Days from 10 upward run until the month's day count; the loop has no condition of
            // its own and ends only at the break.
            for (int i = 9; ; i++) { //2023.1.10..
                // 当月总天数
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, so passing the 1-based month with day 0 rolls back
                // to the last day of that month. Month "02" in a non-leap year sets March 0, which
                // is February 28. DAY_OF_MONTH is then 28, and i runs 9 to 27 for days 10 to 28.
                calendar.set(Integer.parseInt(year), Integer.parseInt(month), 0);
                if (i >= calendar.get(Calendar.DAY_OF_MONTH)) {
                    break;
                }
                barTotal = 0;
                if (smallMonth < 10) {
                    Log.i("hghh", "time: " + year + ".0" + smallMonth + "." + (i + 1));
                    if(tagName.equals("")){
                        // Two-digit days need no padding, so the prefix ends with the day number
                        // itself.
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + smallMonth + "." + (i + 1)).findAll();
                    }else {
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + smallMonth + "." + (i + 1)).beginsWith("tagName", tagName).findAll();
                    }
                } else {
                    if(tagName.equals("")){
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + smallMonth + "." + (i + 1)).findAll();
                    }else {
                        barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + smallMonth + "." + (i + 1)).beginsWith("tagName", tagName).findAll();
                    }
                }

                for (int j = 0; j < barResults.size(); j++) {

                    barTotal += Objects.requireNonNull(barResults.get(j)).realmGet$time();
                }
                entries.add(new BarEntry(i + 1, barTotal));
            }
        } else {
            // Year mode pads months 1 to 9 with .0 and uses the plain number for 10 to 12, giving
            // bars at x 1 to 12.
            for (int i = 0; i < 9; i++) {

                barTotal = 0;
                if(tagName.equals("")){
                    barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + (i + 1)).findAll();
                }else {
                    barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + ".0" + (i + 1)).beginsWith("tagName", tagName).findAll();
                }

                for (int j = 0; j < barResults.size(); j++) {
                    barTotal += Objects.requireNonNull(barResults.get(j)).realmGet$time();
                }
                entries.add(new BarEntry(i + 1, barTotal));
            }
            for (int i = 9; i < 12; i++) {
                barTotal = 0;
                if(tagName.equals("")){
                    barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + (i + 1)).findAll();
                }else {
                    barResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + (i + 1)).beginsWith("tagName", tagName).findAll();
                }

                for (int j = 0; j < barResults.size(); j++) {
                    barTotal += Objects.requireNonNull(barResults.get(j)).realmGet$time();
                }
                entries.add(new BarEntry(i + 1, barTotal));
            }
        }

        // Values are printed above the bars through IntegerValueFormatter, and highlighting is
        // off.
        BarDataSet dataSet = new BarDataSet(entries, null);
        dataSet.setColor(Color.YELLOW);
        dataSet.setBarBorderWidth(0.8f);
        dataSet.setDrawValues(true);
        dataSet.setHighlightEnabled(false);
        dataSet.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.tv_fff));
        dataSet.setValueTextSize(10f);
        dataSet.setValueFormatter(new IntegerValueFormatter(this));
        BarData barData = new BarData(dataSet);
        // setData replaces the chart's data set; updatePeriod clears the chart before reaching
        // this call.
        barChart.setData(barData);
    }



    /**
     * Switches to periodType (0 week, 1 month, 2 year) and rebuilds everything from the current
     * clock. computeWeekRange resets year, month and the week bounds first. Then the tabs, date
     * text, total, axis and tree picture are refreshed, and loadBarData rebuilds the bars. A type
     * outside 0 to 2 skips both switches, leaving periodResults from the previous call.
     */
    public final void updatePeriod(int periodType) {
        this.periodType = periodType;
        // The field keeps its value between calls, so it is reset before the chosen branch adds
        // into it.
        totalFocusTime = 0;
        computeWeekRange();

        // The selected tab gets dark bold text on the rounded white background; the other tabs get
        // translucent white normal text on a transparent background.
        tvWeekPage.setTextColor(ContextCompat.getColor(requireActivity(), periodType == 0 ? R.color.color_000000_100 : R.color.color_ffffff_60));
        tvMonthPage.setTextColor(ContextCompat.getColor(requireActivity(), periodType == 1 ? R.color.color_000000_100 : R.color.color_ffffff_60));
        tvYearPage.setTextColor(ContextCompat.getColor(requireActivity(), periodType == 2 ? R.color.color_000000_100 : R.color.color_ffffff_60));
        tvWeekPage.setTypeface(Typeface.defaultFromStyle(periodType == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tvMonthPage.setTypeface(Typeface.defaultFromStyle(periodType == 1 ? Typeface.BOLD : Typeface.NORMAL));
        tvYearPage.setTypeface(Typeface.defaultFromStyle(periodType == 2 ? Typeface.BOLD : Typeface.NORMAL));
        switch (periodType) {
            case 0:
                tvWeekPage.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
                tvMonthPage.setBackgroundColor(Color.TRANSPARENT);
                tvYearPage.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                tvWeekPage.setBackgroundColor(Color.TRANSPARENT);
                tvMonthPage.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
                tvYearPage.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                tvWeekPage.setBackgroundColor(Color.TRANSPARENT);
                tvMonthPage.setBackgroundColor(Color.TRANSPARENT);
                tvYearPage.setBackgroundResource(R.drawable.shape_bg_white_corner_4_focus);
                break;
        }

        switch (periodType) {
            case 0:
                tvCurrentDate.setText(String.format("%s~%s", weekStart, weekEnd));
                if(tagName.equals("")){
                    // Week totals filter on endTime within the millisecond window, while month and
                    // year totals match a timeStr prefix.
                    periodResults = realm.where(FocusResultBean.class).between("endTime", weekStartMillis, weekEndMillis).findAll();
                }else {
                    periodResults = realm.where(FocusResultBean.class).between("endTime", weekStartMillis, weekEndMillis).beginsWith("tagName",tagName).findAll();
                }

                for (int i = 0; i < periodResults.size(); i++) {
                    totalFocusTime += Objects.requireNonNull(periodResults.get(i)).realmGet$time();
                }

                tvFocusTime.setText(String.format(getString(R.string.statistics_focus_time), getString(R.string.week_title) + tagName, totalFocusTime));

                // Clearing drops the old data set before the axis and bars are rebuilt.
                barChart.clear();
                xAxis.setLabelCount(7, false);
                xAxis.setAxisMinimum(0f);
                final String[] labels1 = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
                // 设置自定义 X 轴标签
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        int index = (int) value;
                        if (index < labels1.length) {
                            return labels1[index];
                        } else {
                            return "";
                        }
                    }
                });
                break;
            case 1:
                tvCurrentDate.setText(String.format("%s%s%s%s", year, getString(R.string.year_title), month, getString(R.string.month_title)));
                if(tagName.equals("")){
                    // A year.month prefix, such as the year followed by .03, matches every day of
                    // that month.
                    periodResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + month).findAll();
                }else {
                    periodResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year + "." + month).beginsWith("tagName",tagName).findAll();
                }

                for (int i = 0; i < periodResults.size(); i++) {
                    totalFocusTime += Objects.requireNonNull(periodResults.get(i)).realmGet$time();
                }

                tvFocusTime.setText(String.format(getString(R.string.statistics_focus_time), getString(R.string.month_title) + tagName, totalFocusTime));

                barChart.clear();
                // Month bars start at x 1, so the axis minimum is 1 and the labels print the day
                // number.
                xAxis.setLabelCount(10, false);
                xAxis.setAxisMinimum(1f);
                // 设置自定义 X 轴标签
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return String.valueOf((int) value);
                    }
                });
                break;
            case 2:
                tvCurrentDate.setText(String.format("%s%s", year, getString(R.string.year_title)));
                if(tagName.equals("")){
                    periodResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year).findAll();
                }else {
                    periodResults = realm.where(FocusResultBean.class).beginsWith("timeStr", year).beginsWith("tagName",tagName).findAll();
                }

                for (int i = 0; i < periodResults.size(); i++) {
                    totalFocusTime += Objects.requireNonNull(periodResults.get(i)).realmGet$time();
                }

                tvFocusTime.setText(String.format(getString(R.string.statistics_focus_time), getString(R.string.year_title2) + tagName, totalFocusTime));

                barChart.clear();
                // Twelve labels from x 1 give one per month bar.
                xAxis.setLabelCount(12, false);
                xAxis.setAxisMinimum(1f);
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return String.valueOf((int) value);
                    }
                });
                break;
        }

        // Same tree choice as in initBaseView, now over the period and tag just queried.
        if (periodResults.size() == 0 || (periodResults.size() != 0 && !FocusUtils.hasSuccessfulResult(periodResults))) {
            currentTree = realm.where(TreeBean.class).findFirst();
            Glide.with(requireActivity())
                    .load(TreeStateUtils.getTreeState(currentTree, 0).realmGet$picUrl())
                    .into(ivTreeType);
        } else {
            String mostPlantedTree = FocusUtils.mostPlantedTree(periodResults);
            // 找到对应的TreeBean
            currentTree = realm.where(TreeBean.class).equalTo("name", mostPlantedTree).findFirst();

            // 加载图像
            Glide.with(requireActivity())
                    .load(TreeStateUtils.getTreeState(currentTree, 3).realmGet$picUrl())
                    .into(ivTreeType);
        }

        // The bars are built last, after this period's axis formatter is in place.
        loadBarData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initBaseView; the view can be rebuilt without
        // onDestroy, which is why that call checks isRegistered first.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // rootView is set before super.onViewCreated so it is already available to any view lookup
        // reached from that call; initBaseView reads it for every findViewById.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    public View rootView;
    public String weekStart, weekEnd;
    public TreeBean currentTree;


    /**
     * Delivered on the main thread, so the view updates in updatePeriod run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TagEvent event) {
        // Events arriving while the fragment is detached are dropped, since updatePeriod calls
        // requireActivity, which throws when detached.
        if (!isAdded()) return;
        // Only type 0 is handled: tagName is rebuilt from the static selectedTag, with -1 meaning
        // no filter, and the current period is redrawn.
        if (event.type == 0) {
            if (selectedTag == -1) {
                tagName = "";
            } else {
                tagName = FocusTags.names[selectedTag];
            }
            updatePeriod(periodType);
        }
    }

    /**
     * Derives today's date string, year and month, and the Monday-to-Sunday week containing today,
     * treating Sunday as the week's last day. It also sets the millisecond bounds. Parse failures
     * are only printed, and the fields keep their previous values.
     */
    public final void computeWeekRange() {
        // 格式化日期
        today = FocusUtils.formatUtcDate(System.currentTimeMillis(), "yyyy.MM.dd");
        // today follows yyyy.MM.dd, so fixed offsets yield a four-digit year and a two-digit
        // month.
        year = today.substring(0, 4);
        month = today.substring(5, 7);
        String day = today.substring(8, 10);

        try {
            // 如果 today 是周日，减去一天
            String DateString = today;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(DateString));
            // Calendar numbers Sunday as 1, so the Monday offset would move a Sunday forward.
            // Stepping back to Saturday keeps Sunday in the week that began six days earlier.
            if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }
            // 计算到周一的天数
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // setFirstDayOfWeek leaves DAY_OF_WEEK numbering unchanged, so the offset is 2 minus
            // the weekday. Wednesday (4) moves back 2 days and Saturday (7) back 5, both reaching
            // Monday.
            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - dayOfWeek);
            weekStart = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            String DateString2 = today;
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(sdf2.parse(DateString2));
            if(cal2.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY){
                // Moves forward 8 minus the weekday to reach Sunday: Monday (2) adds 6 and
                // Wednesday (4) adds 4. A Sunday is already the end.
                cal2.add(Calendar.DAY_OF_MONTH, 8 - cal2.get(Calendar.DAY_OF_WEEK));
                weekEnd = sdf2.format(cal2.getTime());
            }else {
                weekEnd = sdf2.format(cal2.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 获取开始日期和结束日期的毫秒数，结束日期包含当天
            weekStartMillis = Objects.requireNonNull(dateFormat.parse(weekStart)).getTime();
            // One day, 86400000 ms, is added so that records ending any time on Sunday fall inside
            // the window.
            weekEndMillis = Objects.requireNonNull(dateFormat.parse(weekEnd)).getTime() + 86400000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.i("hghh", "weekStart: " + weekStart);
        Log.i("hghh", "weekEnd: " + weekEnd);
    }
}
