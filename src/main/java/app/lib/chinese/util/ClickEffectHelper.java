package app.lib.chinese.util;

import android.view.View;

import app.hotwords.ui.PressShrinkTouchListener;

/**
 * Press feedback for the traditional-Chinese screens: the view shrinks while pressed and its
 * click still fires.
 */
public class ClickEffectHelper {

    /**
     * This replaces any touch listener already set on the view.
     */
    public static void applyClickEffect(View view) {
        view.setOnTouchListener(new PressShrinkTouchListener());
    }
}
