package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for the AnyLayer dialog library's callbacks (not served): see {@link AnyLayer}.
 */
public final class LayerManager {

    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface IAnim {
        Animator inAnim(View target);

        Animator outAnim(View target);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }

    public interface OnLayerDismissListener {
        void onDismissing(AnyLayer anyLayer);

        void onDismissed(AnyLayer anyLayer);
    }
}
