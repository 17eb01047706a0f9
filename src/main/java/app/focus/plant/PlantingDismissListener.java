package app.focus.plant;

import com.raldator.focus.FocusPlantingActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * The music picker closing: the screen lets go of the layer; the music goes on as it was unless
 * a track was confirmed.
 */
public class PlantingDismissListener implements LayerManager.OnLayerDismissListener {
    public final FocusPlantingActivity activity;

    public PlantingDismissListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissing(AnyLayer anyLayer) {
    }

    @Override
    public void onDismissed(AnyLayer anyLayer) {
        activity.musicLayer = null;
    }
}
