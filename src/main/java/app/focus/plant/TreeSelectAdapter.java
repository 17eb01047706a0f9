package app.focus.plant;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Tree card adapter. The selected card hides its mask and all others show it. Clicks report the
 * adapter position to OnTreeClickListener.
 */
public class TreeSelectAdapter extends RecyclerView.Adapter<TreeSelectAdapter.TreeViewHolder> {
    
    /**
     * Kept by reference; changes to the list show only after the adapter is notified.
     */
    public List<TreeBean> trees;
    public OnTreeClickListener listener;
    public Context context;

    public interface OnTreeClickListener {
        void onTreeItemClick(int position);
    }

    /**
     * Key and value are both the position, which is what onBindViewHolder compares.
     */
    public SparseIntArray selectedPositions;

    public TreeSelectAdapter(Context context, List<TreeBean> trees, OnTreeClickListener listener) {
        this.trees = trees;
        this.listener = listener;
        this.context = context;
        selectedPositions = new SparseIntArray();
        // Position 0 stays selected until selectPosition is called.
        selectedPositions.put(0, 0);
    }

    /**
     * Keeps exactly one selected position. No rows are refreshed here, so the caller must notify
     * the adapter for the change to show.
     */
    public void selectPosition(int position) {
        selectedPositions.clear();
        // E.g. selectPosition(3) and notifyDataSetChanged() leave only card 3 unmasked.
        selectedPositions.put(position, position);
    }
    
    public static class TreeViewHolder extends RecyclerView.ViewHolder {

        public TextView treeName;
        public View maskView;
        public ImageView treeTypeIcon,lockIcon;
        public ConstraintLayout cardView;
        
        public TreeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds first; the findViewById calls after it set every field, so they
            // decide the final views.
            ButterKnife.bind(this, itemView);
            treeName = itemView.findViewById(R.id.tvTreeName);
            maskView = itemView.findViewById(R.id.viewMast);
            treeTypeIcon = itemView.findViewById(R.id.ivTreeType);
            lockIcon = itemView.findViewById(R.id.ivLock);
            cardView = itemView.findViewById(R.id.clCardView);
        }
    }

    @Override
    public int getItemCount() {
        // trees must not be null; its size is the card count.
        return trees.size();
    }

    @NonNull
    @Override
    public TreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_tree_card_focus, parent, false);
        return new TreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder holder, int position) {
        // A negative position binds nothing and leaves the holder as it was.
        if (position < 0) return;
        
        TreeBean tree = trees.get(position);
        holder.treeName.setText(tree.realmGet$name());
        // Loading into a recycled holder's ImageView replaces that view's earlier Glide request.
        Glide.with(context).load(tree.realmGet$albumUrl()).into(holder.treeTypeIcon);

        // Absent keys return -1, so only the stored position matches.
        if (selectedPositions.get(position, -1) == position) {
            // Set in both branches, since a recycled holder keeps the previous card's mask.
            holder.maskView.setVisibility(View.GONE);
        } else {
            holder.maskView.setVisibility(View.VISIBLE);
        }
        // The lock icon is always hidden.
        holder.lockIcon.setVisibility(View.GONE);
        // Set again on every bind; a position captured here could go stale after moves without a
        // rebind.
        holder.cardView.setOnClickListener(v -> handleTreeClick(holder, v));
    }

    private void handleTreeClick(TreeViewHolder holder, View view) {
        if (listener != null) {
            // Read at click time; it is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound to an item.
            listener.onTreeItemClick(holder.getAdapterPosition());
        }
    }
}
