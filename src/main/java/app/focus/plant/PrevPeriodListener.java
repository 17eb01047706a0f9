/*
 * Moves the statistics screen one period back, with the year, month or week chosen by the
 * StatisticsFragment's periodType (2, 1 or 0). It changes the fragment's public fields in place.
 * For the new period it rewrites the date label, queries FocusResultBean records, optionally
 * filtered by a tag prefix, and shows their summed time. It then shows either the most planted
 * tree or the first stored tree. NextPeriodListener edits the same fields, so the two must agree
 * on how year, month and week are written. The bar chart is cleared and reloaded at the end.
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

public class PrevPeriodListener implements View.OnClickListener {
    public final StatisticsFragment statsFragment;

    public PrevPeriodListener(StatisticsFragment statisticsFragment) {
        this.statsFragment = statisticsFragment;
    }

    @Override
    public void onClick(View view) {
        // A periodType outside 2, 1 and 0 changes nothing here and only reloads the chart.
        if (statsFragment.periodType == 2) {  //周期为年
            // Zeroed before the loop adds into it, so the shown total belongs to the new period
            // only.
            statsFragment.totalFocusTime = 0;
            // The text year is parsed, decremented and stored back; a non-numeric value throws
            // NumberFormatException.
            statsFragment.year = String.valueOf(Integer.parseInt(statsFragment.year) - 1);
            statsFragment.tvCurrentDate.setText(String.format("%s%s", statsFragment.year, statsFragment.getString(R.string.year_title)));

            //按年份和标签查询专注记录
            if (statsFragment.tagName.equals("")) {
                // Matching the year as a timeStr prefix selects every record of that year. A
                // non-empty tagName adds a prefix test, so it also matches longer tag names
                // starting with it.
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year).findAll();
            } else {
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year).beginsWith("tagName", statsFragment.tagName).findAll();
            }

            for (int i = 0; i < statsFragment.periodResults.size(); i++) {
                // With no results the loop does not run and the total stays 0.
                statsFragment.totalFocusTime += Objects.requireNonNull(statsFragment.periodResults.get(i)).realmGet$time();
            }
            statsFragment.tvFocusTime.setText(String.format(statsFragment.getString(R.string.statistics_focus_time), statsFragment.getString(R.string.year_title2) + statsFragment.tagName, statsFragment.totalFocusTime));

            //有成功记录时显示种得最多的树，否则显示默认的树
            if (statsFragment.periodResults.size() == 0 || (statsFragment.periodResults.size() != 0 && (!FocusUtils.hasSuccessfulResult(statsFragment.periodResults)))) {
                // Reached when the period has no records or none counts as successful. The first
                // TreeBean is then drawn at state index 0, while the else branch finds the tree
                // named by FocusUtils.mostPlantedTree and draws state index 3.
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 0).realmGet$picUrl()).into(statsFragment.ivTreeType);
            } else {
                statsFragment.currentTree = statsFragment.realm.where(TreeBean.class).equalTo("name", FocusUtils.mostPlantedTree(statsFragment.periodResults)).findFirst();
                Glide.with(statsFragment.requireActivity()).load(TreeStateUtils.getState(statsFragment.currentTree, 3).realmGet$picUrl()).into(statsFragment.ivTreeType);
            }
        } else if (statsFragment.periodType == 1) {  //周期为月
            statsFragment.totalFocusTime = 0;
            // January wraps to December of the year before. For example, year "2021" and month "01"
            // become "2020" and "12".
            if (Integer.parseInt(statsFragment.month) == 1) {
                // Parsing the month first means both "1" and "01" take this branch.
                statsFragment.month = "12";
                statsFragment.year = String.valueOf(Integer.parseInt(statsFragment.year) - 1);
            } else {
                // The month keeps two digits, so "10" becomes "09" and the query key year + "." +
                // month, for example "2020.09", prefixes the stored dates.
                statsFragment.month = String.format("%02d", Integer.parseInt(statsFragment.month) - 1);
            }
            statsFragment.tvCurrentDate.setText(String.format("%s%s%s%s", statsFragment.year, statsFragment.getString(R.string.year_title), statsFragment.month, statsFragment.getString(R.string.month_title)));

            //按年月和标签查询专注记录
            if (statsFragment.tagName.equals("")) {
                // No zero is added here, so the key relies on month already having two digits from
                // the branch above.
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + "." + statsFragment.month).findAll();
            } else {
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).beginsWith("timeStr", statsFragment.year + "." + statsFragment.month).beginsWith("tagName", statsFragment.tagName).findAll();
            }

            for (int i = 0; i < statsFragment.periodResults.size(); i++) {
                statsFragment.totalFocusTime += Objects.requireNonNull(statsFragment.periodResults.get(i)).realmGet$time();
            }

            // The month title plus tag name forms the label that statistics_focus_time is filled
            // with.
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
                // Subtracting 604800000 ms, 7 × 86,400,000 ms, moves both ends of the range back
                // by exactly one week.
                Date weekFirst = new Date(Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekStart)).getTime() - 604800000L);
                Date weekLast = new Date(Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekEnd)).getTime() - 604800000L);
                statsFragment.weekStart = statsFragment.dateFormat.format(weekFirst);
                statsFragment.weekEnd = statsFragment.dateFormat.format(weekLast);

                // Both bounds are parsed back from the formatted text, so the query matches the
                // range shown.
                statsFragment.weekStartMillis = Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekStart)).getTime();
                // The extra 86,400,000 ms, one day, moves the upper bound past the parsed weekEnd,
                // so records ending on that last day are included.
                statsFragment.weekEndMillis = Objects.requireNonNull(statsFragment.dateFormat.parse(statsFragment.weekEnd)).getTime() + 86400000;
            } catch (ParseException e) {
                // If parsing fails, fields set before the failure keep their new values and the
                // rest still runs with the old millis.
                e.printStackTrace();
            }

            statsFragment.tvCurrentDate.setText(String.format("%s~%s", statsFragment.weekStart, statsFragment.weekEnd));

            //按一周和标签查询专注记录
            if (statsFragment.tagName.equals("")) {
                // Weeks are selected on the endTime millis with an inclusive range, not on a
                // timeStr prefix.
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).between("endTime", statsFragment.weekStartMillis, statsFragment.weekEndMillis).findAll();
            } else {
                statsFragment.periodResults = statsFragment.realm.where(FocusResultBean.class).between("endTime", statsFragment.weekStartMillis, statsFragment.weekEndMillis).beginsWith("tagName", statsFragment.tagName).findAll();
            }

            // Logs how many records the week query returned.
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
        // Clearing and reloading happen for every periodType and only after all period fields are
        // updated.
        statsFragment.barChart.clear();
        statsFragment.loadBarData();
    }
}
