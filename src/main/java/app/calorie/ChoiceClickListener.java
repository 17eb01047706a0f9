package app.calorie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.raldator.calorie.ui.CalorieFillInformationActivity;
import com.raldator.calorie.ui.CalorieResultActivity;
import com.raldator.calorie.ui.R;

/**
 * Handles the calorie form: gender choice, age picker, calculate button and back.
 */
public class ChoiceClickListener implements View.OnClickListener {
    public final CalorieFillInformationActivity activity;

    public ChoiceClickListener(CalorieFillInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.csl_choice_boy) {
            activity.selectIcon.setImageResource(R.mipmap.icon_select);
            activity.unselectIcon.setImageResource(R.mipmap.icon_unselect);
            // gender 1 selects the +5 BMR constant below and 0 selects -161; the field keeps its
            // previous value until one is tapped.
            activity.gender = 1;
        } else if (v.getId() == R.id.csl_choice_girl) {
            activity.selectIcon.setImageResource(R.mipmap.icon_unselect);
            activity.unselectIcon.setImageResource(R.mipmap.icon_select);
            activity.gender = 0;
        } else if (v.getId() == R.id.csl_choice_age) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById(R.id.csl_choice_age).getWindowToken(), 0);
            // The soft keyboard is hidden first so it does not stay open over the picker.
            AgeDialogHelper.showAgePicker(activity, new AgeTarget());
        } else if (v.getId() == R.id.btn_start_calculation) {
            // Shares ScreenAdapter's 500 ms timer, so a second tap within that window is dropped.
            if (ScreenAdapter.isFastClick()) {
                return;
            }
            // Installed on the first accepted click, so the press animation only applies to later
            // touches.
            v.setOnTouchListener(new ScaleDelayTouchListener());
            // Fields are checked in the order age, height, weight; only the first empty one is
            // reported.
            if (activity.ageText.getText().length() == 0 || activity.heightInput.getText().length() == 0 || activity.weightInput.getText().length() == 0) {
                String text = "";
                if (activity.ageText.getText().length() == 0) {
                    text = "请选择年龄";
                } else if (activity.heightInput.getText().length() == 0) {
                    text = "请输入身高";
                } else if (activity.weightInput.getText().length() == 0) {
                    text = "请输入体重";
                }
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            } else {
                int age = Integer.parseInt(activity.ageText.getText().toString());
                double height = Double.parseDouble(activity.heightInput.getText().toString());
                double weight = Double.parseDouble(activity.weightInput.getText().toString());
                // If gender is neither 0 nor 1, bmr stays 0 and the result is 0.
                double bmr = 0;
                if (activity.gender == 1) {
                    // Example: 70 kg, 175 cm, age 30, gender 1 gives 700 + 1093.75 - 150 + 5 =
                    // 1648.75.
                    bmr = 10 * weight + 6.25 * height - 5 * age + 5;
                } else if (activity.gender == 0) {
                    bmr = 10 * weight + 6.25 * height - 5 * age - 161;
                }
                double calories = 0;
                // Levels 0 to 3 map to 1.2, 1.375, 1.55 and 1.725; any other value leaves calories
                // at 0.
                if (activity.activityLevel == 0) {
                    calories = bmr * 1.2;
                } else if (activity.activityLevel == 1) {
                    calories = bmr * 1.375;
                } else if (activity.activityLevel == 2) {
                    calories = bmr * 1.55;
                } else if (activity.activityLevel == 3) {
                    calories = bmr * 1.725;
                }
                Intent startIntent = new Intent();
                startIntent.setClass(activity, CalorieResultActivity.class);
                Bundle bundle = new Bundle();
                // Rounded to the nearest int: 1648.75 × 1.2 = 1978.5, which is sent as 1979.
                bundle.putInt("calorie", (int) Math.round(calories));
                startIntent.putExtras(bundle);
                activity.startActivity(startIntent);
            }
        } else if (v.getId() == R.id.iv_back) {
            activity.finish();
        }
    }

    /**
     * 年龄选择回调，选中的年龄写回所属页面
     */
    public class AgeTarget implements AgeDialogHelper.AgeCallback {
        /**
         * AgeDialogHelper casts its callback to this type and reaches the activity's age field
         * through here.
         */
        public ChoiceClickListener getOwner() {
            return ChoiceClickListener.this;
        }
    }

}
