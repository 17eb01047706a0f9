/*
 * Moves the statistics screen one period forward, using periodType 2 for a year, 1 for a month and
 * 0 for a week. It writes the new period straight into the StatisticsFragment's public fields.
 * Each branch updates the date label, requeries FocusResultBean records for the period, optionally
 * filtered by a tag prefix, and shows their summed time. It then picks a tree image: the most
 * planted tree when a successful result exists, else the first stored tree. PrevPeriodListener
 * edits the same fields, so both must keep year, month and week in compatible text forms. The bar
 * chart is reloaded last.
 */
package app.focus.plant;

import android.util.Log;
import android.view.View;

import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public class NextPeriodListener implements View.OnClickListener {
    public final StatisticsFragment statsFragment;

    public NextPeriodListener(StatisticsFragment statisticsFragment) {
        this.statsFragment = statisticsFragment;
    }

    @Override
    public void onClick(View view) {
        // Any periodType other than 2, 1 or 0 skips all branches and only reloads the chart.
        if (statsFragment.periodType == 2) {  //周期为年
            // Reset first because the loop below adds into this field; without it the previous
            // period's total would carry over.
            statsFragment.totalFocusTime = 0;
            // The year is kept as text, so it is parsed, incremented and written back; a
            // non-numeric year throws NumberFormatException here.
            statsFragment.year = String.valueOf(Integer.parseInt(statsFragment.year) + 1);
            statsFragment.tvCurrentDate.setText(String.format("%s%s", statsFragment.year, statsFragment.getString(R.string.year_title)));

            //按年份和标签查询专注记录
            if (statsFragment.tagName.equals("")) {
                // The year is a prefix of timeStr, so every record stamped in that year matches.
                // An empty tagName means no tag filter, while a non-empty one also matches longer
                // tag names that start with it.
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year).findAll();
            } else {
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year).beginsWith("tagName", statsFragment.tagName).findAll();
            }

            for (int i = 0; i < statsFragment.periodResults.size(); i++) {
                // requireNonNull turns a missing entry into an immediate NullPointerException;
                // with no results the total stays 0.
                statsFragment.totalFocusTime += Objects.requireNonNull(statsFragment.periodResults.get(i)).realmGet$time();
            }
            statsFragment.tvFocusTime.setText(String.format(statsFragment.getString(R.string.statistics_focus_time), statsFragment.getString(R.string.year_title2) + statsFragment.tagName, statsFragment.totalFocusTime));

            //有成功记录时显示种得最多的树，否则显示默认的树
            if (statsFragment.periodResults.size() == 0 || (statsFragment.periodResults.size() != 0 && (!FocusUtils.hasSuccessfulResult(statsFragment.periodResults)))) {
                // Reached when there are no results or FocusUtils.hasSuccessfulResult finds none.
                // The first TreeBean in Realm is then shown at state index 0, while the else
                // branch looks up the tree named by FocusUtils.mostPlantedTree and shows state
                // index 3.
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 0).realmGet$picUrl()).into(statsFragment.ivTreeType);
            } else {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).equalTo("name", FocusUtils.mostPlantedTree(statsFragment.periodResults)).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 3).realmGet$picUrl()).into(statsFragment.ivTreeType);
            }
        } else if (statsFragment.periodType == 1) {  //周期为月
            statsFragment.totalFocusTime = 0;
            // Only the exact string "12" wraps to month "1" of the next year. Every result here is
            // stored without padding, so "9" becomes "10" and "3" becomes "4".
            if ((statsFragment.month).equals("12")) {
                statsFragment.month = "1";
                statsFragment.year = String.valueOf(Integer.parseInt(statsFragment.year) + 1);
            } else {
                statsFragment.month = String.valueOf(Integer.parseInt(statsFragment.month) + 1);
            }
            statsFragment.tvCurrentDate.setText(String.format("%s%s%s%s", statsFragment.year, statsFragment.getString(R.string.year_title), statsFragment.month, statsFragment.getString(R.string.month_title)));

            //按年月和标签查询专注记录，一位数的月份补0
            if (Integer.parseInt(statsFragment.month) < 10) {
                // Months below 10 get the zero added in the key, so month "4" queries year +
                // ".04". PrevPeriodListener stores "04" and queries year + "." + month, which
                // builds the same key.
                if (statsFragment.tagName.equals("")) {
                    statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + ".0" + statsFragment.month).findAll();
                } else {
                    statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + ".0" + statsFragment.month).beginsWith("tagName", statsFragment.tagName).findAll();
                }
            } else {
                if (statsFragment.tagName.equals("")) {
                    // Two-digit months are used as they are, so "11" gives year + ".11".
                    statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + "." + statsFragment.month).findAll();
                } else {
                    statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + "." + statsFragment.month).beginsWith("tagName", statsFragment.tagName).findAll();
                }
            }

            for (int i = 0; i < statsFragment.periodResults.size(); i++) {
                statsFragment.totalFocusTime += Objects.requireNonNull(statsFragment.periodResults.get(i)).realmGet$time();
            }

            // The label joins the month title and the tag name, and the total is formatted into
            // statistics_focus_time.
            statsFragment.tvFocusTime.setText(String.format(statsFragment.getString(R.string.statistics_focus_time), statsFragment.getString(R.string.month_title) + statsFragment.tagName, statsFragment.totalFocusTime));

            if (statsFragment.periodResults.size() == 0 || (statsFragment.periodResults.size() != 0 && (!FocusUtils.hasSuccessfulResult(statsFragment.periodResults)))) {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 0).realmGet$picUrl()).into(statsFragment.ivTreeType);
            } else {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).equalTo("name", FocusUtils.mostPlantedTree(statsFragment.periodResults)).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 3).realmGet$picUrl()).into(statsFragment.ivTreeType);
            }
        } else if (statsFragment.periodType == 0) {  // 周期为周
            statsFragment.totalFocusTime = 0;
            try {
                // 604800000 ms is 7 × 86,400,000 ms, one week, so both ends of the shown range
                // move forward seven days.
                Date weekFirst = new Date(Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekStart)).getTime() + 604800000L);
                Date weekLast = new Date(Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekEnd)).getTime() + 604800000L);
                statsFragment.weekStart = statsFragment.dateFormat.format(weekFirst);
                statsFragment.weekEnd = statsFragment.dateFormat.format(weekLast);

                // The new strings are parsed back, so the query bounds come from exactly the text
                // that is shown.
                statsFragment.weekStartMillis = Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekStart)).getTime();
                // Adding one day, 86,400,000 ms, puts the upper bound one day after the parsed
                // weekEnd, so the between query covers that whole last day.
                statsFragment.weekEndMillis = Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekEnd)).getTime() + 86400000;
            } catch (ParseException e) {
                // On a parse failure, the fields keep whatever was assigned before it, and the
                // label and query below still use them.
                e.printStackTrace();
            }

            statsFragment.tvCurrentDate.setText(String.format("%s~%s", statsFragment.weekStart, statsFragment.weekEnd));

            //按一周和标签查询专注记录
            if (statsFragment.tagName.equals("")) {
                // Weeks filter on the endTime millis instead of a timeStr prefix, because a
                // seven-day span is not one prefix of the text.
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).between("endTime", statsFragment.weekStartMillis, statsFragment.weekEndMillis).findAll();
            } else {
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).between("endTime", statsFragment.weekStartMillis, statsFragment.weekEndMillis).beginsWith("tagName", statsFragment.tagName).findAll();
            }

            // Logs the number of records found for the new week.
            Log.i("hghh", "focusResultTimeResults.size: " + statsFragment.periodResults.size());
            for (int i = 0; i < statsFragment.periodResults.size(); i++) {
                statsFragment.totalFocusTime += Objects.requireNonNull(statsFragment.periodResults.get(i)).realmGet$time();
            }

            statsFragment.tvFocusTime.setText(String.format(statsFragment.getString(R.string.statistics_focus_time), statsFragment.getString(R.string.week_title) + statsFragment.tagName, statsFragment.totalFocusTime));

            if (statsFragment.periodResults.size() == 0 || (statsFragment.periodResults.size() != 0 && (!FocusUtils.hasSuccessfulResult(statsFragment.periodResults)))) {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 0).realmGet$picUrl()).into(statsFragment.ivTreeType);
            } else {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).equalTo("name", FocusUtils.mostPlantedTree(statsFragment.periodResults)).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 3).realmGet$picUrl()).into(statsFragment.ivTreeType);
            }
        }
        // Runs after every branch, so loadBarData is called only once the new period fields are
        // set.
        statsFragment.barChart.clear();
        statsFragment.loadBarData();
    }
}
