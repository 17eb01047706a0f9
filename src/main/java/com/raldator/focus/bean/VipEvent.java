/*
 * Event object that carries one flag, isVip, fixed at construction.
 */
package com.raldator.focus.bean;

public class VipEvent {
    public boolean isVip;

    public VipEvent(boolean isVip) {
        this.isVip = isVip;
    }
}
