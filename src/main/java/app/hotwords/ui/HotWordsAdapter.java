/*
 * Shows hot words from a HotWordsModel as tappable cards, optionally capped by visibleLimit. Each
 * bind sets the word text and attaches two listeners: a subtle press-shrink touch listener and a
 * HotWordClickListener tied to that position. Only the count is null-safe; binding assumes model
 * and its word list are present.
 */
package app.hotwords.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.hot_words.R;
import com.raldator.hot_words.bean.HotWordsModel;

public class HotWordsAdapter extends RecyclerView.Adapter {    
        public Context context;  
        public HotWordsModel model;  
        /**
         * -1, or any value up to 0, means no cap. For example, a limit of 5 on 12 words gives 5
         * rows, and a limit of 20 gives 12.
         */
        public int visibleLimit = -1;
        public HotWordsAdapter(Context context, HotWordsModel model) {  
                this.context = context;  
                this.model = model;  
        }
        @Override
    public int getItemCount() {
        // A null model gives zero rows, so onBindViewHolder, which does not check model, is never
        // reached.
        if (model == null) return 0;
        // A limit of zero or less shows every word; a positive limit is cut to the list size.
        return visibleLimit <= 0 ? model.getHot_words().size() : Math.min(visibleLimit, model.getHot_words().size());
    }  

        public static class HotWordViewHolder extends RecyclerView.ViewHolder {
                public TextView wordText;
                public ConstraintLayout cardLayout;

                public HotWordViewHolder(View itemView) {
                        super(itemView);
                        wordText = itemView.findViewById(R.id.tv_content_word);
                        cardLayout = itemView.findViewById(R.id.csl_content_words);
                }
        }

        /**
         * The lint suppression covers passing the bind-time position into a listener, which
         * HotWordClickListener stores.
         */
        @SuppressLint ("RecyclerView") @Override 
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HotWordViewHolder viewHolder = (HotWordViewHolder) holder;
                viewHolder.wordText.setText(model.getHot_words().get(position).getHotWord());
                // Both listeners are created fresh on every bind. The touch listener returns
                // false, so the click listener still fires.
                viewHolder.cardLayout.setOnTouchListener(new PressSubtleShrinkTouchListener());
        viewHolder.cardLayout.setOnClickListener(new HotWordClickListener(this, position));
        }  

        @NonNull 
        @Override 
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating against parent with attach=false gives the row its parent's layout
                // params without adding it; RecyclerView adds it later.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_content_hot_words, parent, false);
                return new HotWordViewHolder(itemView);
        }  

    
}
