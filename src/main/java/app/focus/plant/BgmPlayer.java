package app.focus.plant;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/**
 * The music dialog's preview: prepares a track from the assets and hands it to the prepared
 * listener, which starts it; the static callback hears when a track ends.
 */
public class BgmPlayer {
    /**
     * Static: one callback for all instances; null means nobody is told.
     */
    public static PlayerCallback callback;
    public MediaPlayer mediaPlayer;
    private final MediaPlayer.OnPreparedListener preparedListener;

    public interface PlayerCallback {
        void onPlayCompleted();
    }

    public BgmPlayer(MediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void play(String playUrl) {
        // Releases the earlier preview, so one instance holds one player at most.
        stop();
        try (AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(playUrl)) {
            mediaPlayer = new MediaPlayer();
            // Offset and length pick the asset's bytes from the shared descriptor.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(mp -> {
                if (callback != null) callback.onPlayCompleted();
            });
            // Returns at once; playback waits for the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // Leaves mediaPlayer null after a failed load.
            stop();
        }
    }

    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
    }

    public void stop() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
