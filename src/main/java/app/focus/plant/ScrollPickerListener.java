package app.focus.plant;

import com.raldator.focus.view.ScrollPickerView;

public class ScrollPickerListener implements ScrollPickerView.OnSelectedListener {
    public final FocusPlantSettingFragment owner;

    public ScrollPickerListener(FocusPlantSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositionChanged(int position) {
        // Each step adds 5 to a base of 10: position 0 shows 10 and position 4 shows 30.
        owner.timeText.setText(String.valueOf((position * 5) + 10));
    }
    @Override
    public void onSelected(ScrollPickerView scrollPickerView, int position) {}
}
