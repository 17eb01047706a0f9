/*
 * Collects the inputs for the calorie estimate. The height and weight text fields each get their
 * own InputTextWatcher, and the activity radio group keeps activityLevel in step with the checked
 * button. One ChoiceClickListener, built with this activity, handles taps on the gender, age,
 * start and back views. The views and the chosen values are held in public fields.
 */
package com.raldator.calorie.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.calorie.ChoiceClickListener;
import app.calorie.InputTextWatcher;

public class CalorieFillInformationActivity extends BFYBaseActivity {


    public ConstraintLayout boyChoiceLayout;
    public ConstraintLayout girlChoiceLayout;
    public ConstraintLayout ageChoiceLayout;
    public EditText heightInput;
    public EditText weightInput;
    public TextView ageText;
    public Button startButton;
    public RadioGroup actionGroup;
    public ImageView selectIcon;
    public ImageView unselectIcon;

    public ImageView backButton;

    /**
     * Ranges from 0 to 3, from the little-activity button to the severe one; it stays 0 until
     * another button is checked.
     */
    public int activityLevel = 0;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    public int gender = 1;

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_calorie_fill_information;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        boyChoiceLayout = findViewById(R.id.csl_choice_boy);
        girlChoiceLayout = findViewById(R.id.csl_choice_girl);
        ageChoiceLayout = findViewById(R.id.csl_choice_age);
        selectIcon = findViewById(R.id.iv_select);
        unselectIcon = findViewById(R.id.iv_unselect);
        backButton = findViewById(R.id.iv_back);
        heightInput = findViewById(R.id.et_height);
        weightInput = findViewById(R.id.et_weight);
        ageText = findViewById(R.id.tv_age);
        startButton = findViewById(R.id.btn_start_calculation);
        actionGroup = findViewById(R.id.rg_action);


        // Each field gets its own watcher, built around that field.
        heightInput.addTextChangedListener(new InputTextWatcher(heightInput));
        weightInput.addTextChangedListener(new InputTextWatcher(weightInput));


        actionGroup.setOnCheckedChangeListener((group, checkedId) -> onActivityLevelChanged(group, checkedId));

        // One instance is shared by all five views and is given this activity.
        ChoiceClickListener listener = new ChoiceClickListener(this);
        boyChoiceLayout.setOnClickListener(listener);
        girlChoiceLayout.setOnClickListener(listener);
        ageChoiceLayout.setOnClickListener(listener);
        startButton.setOnClickListener(listener);
        backButton.setOnClickListener(listener);


    }

    /**
     * An id outside the four buttons, such as the -1 that RadioGroup reports when cleared, matches
     * no branch and keeps the previous level.
     */
    private void onActivityLevelChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_little) {
            activityLevel = 0;
        } else if (checkedId == R.id.rb_mild) {
            activityLevel = 1;
        } else if (checkedId == R.id.rb_moderate) {
            activityLevel = 2;
        } else if (checkedId == R.id.rb_severe) {
            activityLevel = 3;
        }
    }


    @Override
    public void initAnylayerShow() {

    }
}
