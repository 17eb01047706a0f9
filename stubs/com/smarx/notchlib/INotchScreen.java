package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a notch-screen library (not served): the notch info and its callback.
 */
public interface INotchScreen {
    /**
     * The notch info: {@code hasNotch} is true when the screen has a notch, {@code notchRects}
     * holds its rects.
     */
    class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo info);
    }
}
