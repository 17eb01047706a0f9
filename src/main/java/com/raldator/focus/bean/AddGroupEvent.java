/*
 * Event object that carries one flag, isAddGroup, fixed at construction.
 */
package com.raldator.focus.bean;

public class AddGroupEvent {
    public boolean isAddGroup;

    public AddGroupEvent(boolean isAddGroup) {
        this.isAddGroup = isAddGroup;
    }
}
