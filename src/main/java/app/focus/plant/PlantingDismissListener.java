package app.focus.plant;

import com.raldator.focus.FocusPlantingActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * The music picker's dismiss listener.
 */
public class PlantingDismissListener implements LayerManager.OnLayerDismissListener {
    public final FocusPlantingActivity activity;

    public PlantingDismissListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks are empty, so dismissing the picker triggers nothing from here.
     */
    @Override
    public void onDismissing(AnyLayer anyLayer) {
    }

    @Override
    public void onDismissed(AnyLayer anyLayer) {
    }
}
