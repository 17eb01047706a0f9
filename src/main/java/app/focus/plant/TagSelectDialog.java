package app.focus.plant;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.focus.FocusStatisticsActivity;
import com.raldator.focus.ui.R;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;

/**
 * The statistics' tag filter: "all" and each tag; a pick sets StatisticsFragment.selectedTag (-1
 * for all) and posts TagEvent(0) so the overview redraws.
 */
public class TagSelectDialog {

    public static void showTagDialog(FocusStatisticsActivity activity) {
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_select_tag_focus)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.bg_60000))
                .bindData(anyLayer -> {
                    LinearLayout list = anyLayer.getView(R.id.llTagList);
                    // Starting at -1 puts "all" first, so there are names.length + 1 options.
                    for (int i = -1; i < FocusTags.names.length; i++) {
                        // A copy the lambda can capture; the loop variable is not effectively
                        // final.
                        int tag = i;
                        // Not attached here: addView below adds it once, with the list's layout
                        // params.
                        TextView option = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_select_tag_focus, list, false);
                        option.setText(tag == -1 ? activity.getString(R.string.focus_tag_all) : FocusTags.names[tag]);
                        option.setOnClickListener(v -> {
                            // Static, so the pick outlasts the dialog.
                            StatisticsFragment.selectedTag = tag;
                            EventBus.getDefault().post(new TagEvent(0));
                            anyLayer.dismiss();
                        });
                        list.addView(option);
                    }
                })
                .show();
    }
}
