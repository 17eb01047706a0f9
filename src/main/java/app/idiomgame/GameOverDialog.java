/*
 * Shows the game-over overlay, whose button dismisses it and finishes the activity, and keeps a
 * separate 500 ms rapid-click check.
 */
package app.idiomgame;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.idiomsolitaire.ui.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class GameOverDialog {
    public static long lastClickTime;

    /**
     * Returns true for a call within 500 ms of the last call that returned false; rejected calls
     * leave lastClickTime unchanged. Because lastClickTime starts at 0, the first call returns
     * false.
     */
    public static synchronized boolean isRapidClick(){
        long currentTime=System.currentTimeMillis();
        if(Math.abs(currentTime-lastClickTime)< 500){
            return true;
        }
        lastClickTime=currentTime;
        return false;
    }

    public static void showGameOverDialog(Activity activity){
        // The back key cannot close this layer, so tapping tv_know is the way out shown here, and
        // it finishes the whole activity.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_game_over)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.color_000000_75))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer){
                        TextView knowView=anyLayer.getView(R.id.tv_know);
                        knowView.setOnTouchListener(new ScaleDownTouchListener());
                    }
                })
                .onClick(R.id.tv_know, (layer,view)-> {
                    layer.dismiss();
                    activity.finish();

                }).show();

    }
}
