/*
 * Event that carries whether focus mode is on, plus the integer sss.
 */
package com.raldator.focus.bean;

public class FocusEvent {
    public boolean isFocus;//是否是专注
    public int sss;

    public FocusEvent(boolean isFocus, int sss) {
        this.isFocus = isFocus;
        this.sss = sss;
    }

    public FocusEvent(boolean isFocus) {
        this.isFocus = isFocus;
        // The one-argument form marks sss as unset with -1.
        this.sss = -1;
    }
}
