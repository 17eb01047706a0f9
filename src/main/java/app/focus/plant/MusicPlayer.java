package app.focus.plant;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/**
 * The planting screen's background music: one track at a time from the assets, looped until it is
 * paused, stopped or released.
 */
public class MusicPlayer {
    public static Callback callback;
    /**
     * Static: one player app-wide.
     */
    private static MediaPlayer player;
    private static String url;

    /** The screen's listener; a looped track has no end to tell of. */
    public interface Callback {
    }

    /** Plays the track at this asset path; the track that is paused goes on where it was. */
    public static void play(String playUrl) {
        // Same track still loaded: resumes from the paused position instead of reloading.
        if (player != null && playUrl.equals(url)) {
            player.start();
            return;
        }
        release();
        try (AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(playUrl)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(true);
            // Synchronous: blocks the caller until the track is ready.
            player.prepare();
            player.start();
            // Set only after start, so a failed load is never taken as current.
            url = playUrl;
        } catch (IOException e) {
            e.printStackTrace();
            release();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    /** Stops the track; the next play starts it anew. */
    public static void stop() {
        if (player != null) player.stop();
        // Cleared because a stopped MediaPlayer cannot start again without preparing; the next
        // play reloads.
        url = null;
    }

    public static void release() {
        if (player != null) player.release();
        player = null;
        url = null;
    }
}
