package app.focus.plant;

import android.content.Context;

import com.raldator.focus.bean.TreeBean;

import java.util.List;

/**
 * The achievements: TreeAdapter's tree cards, a tap reported as the tree's position.
 */
public class AchievementAdapter extends TreeAdapter {

    public interface AchievementListener {
        void onTreeSelected(int position);
    }

    public AchievementAdapter(Context context, List<TreeBean> trees, AchievementListener listener) {
        // The listener must not be null: the bound method reference throws NullPointerException
        // when it is created.
        super(context, trees, listener::onTreeSelected);
    }
}
