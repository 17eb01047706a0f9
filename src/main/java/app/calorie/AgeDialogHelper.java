package app.calorie;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.calorie.ui.R;
import com.raldator.calorie.util.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Bottom wheel dialog listing ages 1 to 99. Save writes the choice into the form's age text.
 */
public class AgeDialogHelper {
    public interface AgeCallback {
    }

    public static int selectedAge = 1;

    public static void showAgePicker(Activity activity, AgeCallback targetView) {
        // Reset on every show, so saving without moving the wheel writes 1.
        selectedAge = 1;
        List<String> ages = new ArrayList<>();
        // Outside taps and the back key are both disabled, so only Save closes the dialog.
        AnyLayer.with(activity)
                .contentView(R.layout.popwindow_timepicker)
                .gravity(80)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.update_bg))
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        TextView tv_title = (TextView) anyLayer.getView(R.id.tv_title);
                        tv_title.setText("年龄");
                        // The list is filled when the dialog binds. Positions 0 to 98 hold ages 1
                        // to 99, hence position + 1 below.
                        for (int i = 1; i < 100; i++) {
                            ages.add("" + i);
                        }
                        WheelPicker wheelpicker_age = (WheelPicker) anyLayer.getView(R.id.wheelpicker_age);
                        wheelpicker_age.setData(ages);
                        wheelpicker_age.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                // Example: position 29 gives age 30.
                                selectedAge = position + 1;
                            }
                        });
                    }
                }).onClick(R.id.tv_save, (anyLayer, view) -> {
                    int index = selectedAge;
                    // targetView must be a ChoiceClickListener.AgeTarget; any other AgeCallback
                    // throws ClassCastException here.
                    TextView age = ((ChoiceClickListener.AgeTarget) targetView).getOwner().activity.ageText;
                    if (age != null) {
                        age.setText(index + "");
                    }
                    anyLayer.dismiss();
                })
                .show();
    }

}
