/*
 * Opens the hot-word detail screen for one row. After the throttle passes, it reads the word at
 * its fixed position from the adapter's current model. It passes the word, its first pronunciation
 * and its first details as extras.
 */
package app.hotwords.ui;

import android.content.Intent;
import android.view.View;

import com.raldator.hot_words.HotWordsDetailsActivity;
import com.raldator.hot_words.bean.HotWordsModel;

public class HotWordClickListener implements View.OnClickListener {

    public final HotWordsAdapter adapter;
    /**
     * The position is fixed when the row is bound. If the model's list changes without a rebind,
     * the position may point at a different word or out of range.
     */
    public final int position;

    public HotWordClickListener(HotWordsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        // The adapter's context and model are read at click time, not copied, so a replaced model
        // takes effect here too.
        Intent intent = new Intent(adapter.context, HotWordsDetailsActivity.class);
        intent.putExtra("hot_word", adapter.model.getHot_words().get(position).getHotWord());
        intent.putExtra("pronunciation", adapter.model.getHot_words().get(position).getP_first());
        intent.putExtra("details", adapter.model.getHot_words().get(position).getD_first());
        adapter.context.startActivity(intent);
    }
}
