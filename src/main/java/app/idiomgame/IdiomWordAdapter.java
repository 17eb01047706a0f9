/*
 * Shows a list of words as tappable tiles and records which ones have been picked. A parallel
 * Boolean list, sized to the words at construction, drives each tile's color and background on
 * every bind. A tap on an unpicked tile marks it, restyles it at once and passes the word to the
 * game activity's idiom view through the GameActivityBridge listener. Taps are ignored while the
 * game activity has input turned off.
 */
package app.idiomgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.idiomsolitaire.ui.IdiomGameActivity;
import com.raldator.idiomsolitaire.ui.R;

import java.util.ArrayList;
import java.util.List;

public class IdiomWordAdapter extends RecyclerView.Adapter {

    public interface WordSelectListener {
    }

    public Context context;
    public ArrayList<String> words;
    public WordSelectListener listener;
    /**
     * Matches words by index and is filled only in the constructor, so words must keep its size or
     * get(position) fails for added indexes.
     */
    public List<Boolean> selected = new ArrayList<>();


    public IdiomWordAdapter(Context context, ArrayList<String> words, WordSelectListener listener) {
        this.context = context;
        this.words = words;
        this.listener = listener;
        for (int i = 0; i < words.size(); i++){
            selected.add(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_single_word, parent, false);
        return new WordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordViewHolder viewHolder = (WordViewHolder) holder;
        viewHolder.wordText.setText(words.get(position));
        // Both branches set the color and the background, so a recycled holder never keeps the
        // previous word's style.
        if (selected.get(position)) {
            viewHolder.wordText.setTextColor(0xFFCFCFCF);
            viewHolder.container.setBackgroundResource(R.mipmap.ic_sing_word_bg_1_idiom_solitaire);
        } else {
            viewHolder.wordText.setTextColor(0xFF804F00);
            viewHolder.container.setBackgroundResource(R.mipmap.ic_sing_word_bg_0_idiom_solitaire);
        }
        viewHolder.container.setOnTouchListener(new ScaleDownDelayTouchListener());
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 禁止点击状态下不处理
                if (context instanceof IdiomGameActivity) {
                    if (!((IdiomGameActivity) context).inputEnabled) {
                        return;
                    }
                }

                // Selection only goes one way: a picked tile ignores further taps, and nothing in
                // this adapter clears the flag.
                if(selected.get(position)){
                    return;
                }

                selected.set(position,true);
                viewHolder.wordText.setTextColor(0xFFCFCFCF);
                viewHolder.container.setBackgroundResource(R.mipmap.ic_sing_word_bg_1_idiom_solitaire);
                ((GameActivityBridge) listener).activity.idiomView.setSelectUI(words.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public ConstraintLayout container;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.tv_text);
            container=itemView.findViewById(R.id.cl_z);
        }
    }
}
