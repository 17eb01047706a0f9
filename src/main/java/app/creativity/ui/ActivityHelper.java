package app.creativity.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The word game's open screens (the menu and the tips screen add themselves), closed together when
 * a round returns to a fresh menu.
 */
public class ActivityHelper {
    /**
     * Static: screens stay referenced here until clearActivities runs.
     */
    public static List<Activity> activities = new ArrayList<>();

    /** Finishes every tracked screen and forgets them. */
    public static void clearActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Emptied after the loop so a later call does not finish them again.
        activities.clear();
    }

    /** Leaving a round closes the same screens as going back to the menu from the result. */
    public static void onGameExit() {
        clearActivities();
    }
}
