package com.raldator.zh.bafenyilib.util;

/**
 * Stand-in for the maker's SDK enums (not served): which prompt the rating-or-share window shows.
 */
public class Enum {
    public enum ShowActiveWindowType {
        ShowActiveWindowTypeScore,
        ShowActiveWindowTypeShare
    }
}
