package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusStatisticsActivity;
import com.raldator.zh.bafenyilib.BFYMethod;

public class ShareClickListener implements View.OnClickListener {
    public final FocusStatisticsActivity activity;

    public ShareClickListener(FocusStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The statistics activity is the share context; the clicked view is not used.
        BFYMethod.share(activity);
    }
}
