/*
 * Helpers for sizing a view to the display notch, converting dp to pixels and reading an asset
 * file as a single string.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.smarx.notchlib.NotchScreenManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ViewHeightUtil {

    /**
     * 根据回调信息设置目标 View 的高度，无数据时使用 20dp
     */
    public static void applyBannerHeight(Activity activity, View targetView) {
        NotchScreenManager.getInstance().setDisplayInNotch(activity);
        // Same rule as HeightAdjustHelper.updateHeight, but with a 20 dp fallback; targetView
        // needs layout params before the callback runs.
        NotchScreenManager.getInstance().getNotchInfo(activity, info -> {
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();

            if (info.hasNotch && info.notchRects.size() > 0) {
                lp.height = info.notchRects.get(0).bottom;
            } else {
                lp.height = dpToPx(20); // fallback
            }

            targetView.setLayoutParams(lp);
        });
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 20 dp at
        // density 2.625 is 52.5, which becomes 53.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }


    public static String readAssetText(String fileName,Context context) {
        StringBuilder stringBuilder = new StringBuilder();

        // Reads with the platform default charset, and try-with-resources closes both streams.
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line breaks and none are added back, so a file with lines a and b
                // yields ab.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or read error, it prints the trace and returns whatever was read
            // before the failure.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

}
