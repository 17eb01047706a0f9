package app.focus.plant;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldator.focus.bean.TagBean;
import com.raldator.focus.ui.R;

import java.util.List;

/**
 * Tag card adapter. Clicks report the adapter position to TagSelectListener, and each tag's
 * isSelect flag decides the final look.
 */
public class TagSelectListeners extends RecyclerView.Adapter<TagSelectListeners.TagViewHolder> {
    
    public List<TagBean> tags;
    public TagSelectListener listener;
    public Context context;

    public interface TagSelectListener {
        void onTagItemClick(int position);
    }

    /**
     * Starts with position 0 marked. A position counts as marked only when its stored value equals
     * its key.
     */
    public SparseIntArray selectedPositions;

    public TagSelectListeners(Context context, List<TagBean> tags, TagSelectListener listener) {
        this.tags = tags;
        this.listener = listener;
        this.context = context;
        selectedPositions = new SparseIntArray();
        selectedPositions.put(0, 0);
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagName;
        public View tagColor;
        public ConstraintLayout tagView;

        public TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tagName = itemView.findViewById(R.id.tvTagName);
            tagColor = itemView.findViewById(R.id.vTagColor);
            tagView = itemView.findViewById(R.id.cslTagView);
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_tag_card_focus, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        if (position < 0) return;

        TagBean tag = tags.get(position);
        holder.tagName.setText(tag.realmGet$tagName());
        holder.tagColor.setBackgroundResource(tag.realmGet$tagColor());
        // get returns -1 for absent keys, so only entries stored as (p, p) match.
        if (selectedPositions.get(position, -1) == position) {
            holder.tagView.setBackgroundResource(R.mipmap.ic_item_tag_bg_s_focus);
        } else {
            holder.tagView.setBackgroundResource(R.mipmap.ic_item_tag_bg_n_focus);
        }
        // This branch always runs after the one above and overwrites tagView's background, so
        // isSelect wins.
        if (tag.realmGet$isSelect()) {
            holder.tagView.setBackgroundResource(R.mipmap.ic_item_tag_bg_s_focus);
            holder.tagColor.setBackgroundResource(R.drawable.shape_bg_round_tag_black_focus);
            holder.tagName.setTextColor(ContextCompat.getColor(context,R.color.color_000000_100));
        } else {
            holder.tagView.setBackgroundResource(R.mipmap.ic_item_tag_bg_n_focus);
            // The tag's own colour is restored because a recycled holder may still carry the black
            // selected shape.
            holder.tagColor.setBackgroundResource(tag.realmGet$tagColor());
            holder.tagName.setTextColor(ContextCompat.getColor(context,R.color.tv_B2B2B2));
        }
        // The position is read at click time rather than captured at bind, so it stays right after
        // inserts or moves. It is -1 once the holder is unbound.
        holder.tagView.setOnClickListener(v -> handleTagClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    private void handleTagClick(TagViewHolder holder, View view) {
        if (listener != null) {
            listener.onTagItemClick(holder.getAdapterPosition());
        }
    }

}
