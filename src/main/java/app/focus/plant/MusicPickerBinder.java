package app.focus.plant;

import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.ui.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * The music picker's buttons shrink while pressed.
 */
public class MusicPickerBinder implements LayerManager.IDataBinder {
    public final FocusPlantingActivity activity;

    public MusicPickerBinder(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(AnyLayer anyLayer) {
        // Only the pressed look is bound here; this binder sets no click actions.
        FocusBaseActivity.addScaleTouch2(anyLayer.getView(R.id.tvEnsure));
        FocusBaseActivity.addScaleTouch2(anyLayer.getView(R.id.ivDismiss));
    }
}
