package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusPlantingActivity;

/**
 * The music disc: pauses the music or plays it on, and turns the disc while it plays.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final FocusPlantingActivity activity;

    public PlayerClickListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isPlaying) {
            MusicPlayer.pause();
        } else {
            FocusPlantingActivity.playMusicFor(activity);
        }
        // Flipped after the branch, which therefore acts on the state before the click.
        activity.isPlaying = !activity.isPlaying;
        // Runs on both branches, once isPlaying holds its new value.
        activity.startRotateAnimation();
    }
}
