package app.focus.plant;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.TreeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import io.realm.Realm;

/**
 * Stateless helpers for formatting, sounds, tree images and result lists.
 */
public class FocusUtils {

    /**
     * Formats millis with the pattern. A pattern with a year formats a point in time, in the local
     * zone ("yyyy.MM.dd" is a day key); one without formats a duration, in UTC so 90000 ms with
     * "mm:ss" gives "01:30".
     */
    public static String formatUtcDate(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Any "y" counts, even one inside quoted text.
        if (!pattern.contains("y")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(millis));
    }

    /** Plays a raw sound once and releases its player when it ends. */
    public static void playRawAudio(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // null when the sound cannot be prepared; then nothing plays.
        if (player == null) return;
        // Nothing else keeps the player, so it releases itself when done.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /** Shows the grown tree (state 3) of the tree with this name. */
    public static void setTreeIcon(String treeName, ImageView imageView) {
        TreeBean tree = Realm.getDefaultInstance().where(TreeBean.class).equalTo("name", treeName).findFirst();
        // An unknown name leaves the image as it was.
        if (tree == null) return;
        Glide.with(imageView).load(TreeStateUtils.getTreeState(tree, 3).realmGet$picUrl()).into(imageView);
    }

    /** The package of the default home screen, or "" when there is none. */
    public static String getHomePackageName(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
    }

    /**
     * True if any result succeeded; false for an empty list.
     */
    public static boolean hasSuccessfulResult(List<FocusResultBean> results) {
        for (FocusResultBean result : results) {
            if (result.realmGet$isSuccess()) return true;
        }
        return false;
    }

    /** The tree planted successfully most often; the first one reached wins a tie. */
    public static String mostPlantedTree(List<FocusResultBean> results) {
        Map<String, Integer> counts = new HashMap<>();
        String most = null;
        for (FocusResultBean result : results) {
            if (!result.realmGet$isSuccess()) continue;
            int count = counts.merge(result.realmGet$treeType(), 1, Integer::sum);
            // Strict > keeps the earlier leader on a tie: A, B, B, A gives B, which reached 2
            // first.
            if (most == null || count > counts.get(most)) most = result.realmGet$treeType();
        }
        // null when no result succeeded, including an empty list.
        return most;
    }
}
