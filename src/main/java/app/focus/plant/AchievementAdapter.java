package app.focus.plant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;

import java.util.List;

/**
 * The achievements: a card for each tree; a tap reports the tree's position.
 */
public class AchievementAdapter extends RecyclerView.Adapter<TreeAdapter.TreeViewHolder> {
    public List<TreeBean> trees;
    public AchievementListener listener;
    public Context context;

    public interface AchievementListener {
        void onTreeSelected(int position);
    }

    public AchievementAdapter(Context context, List<TreeBean> trees, AchievementListener listener) {
        this.context = context;
        this.trees = trees;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TreeAdapter.TreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TreeAdapter.TreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_tree_focus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TreeAdapter.TreeViewHolder holder, int position) {
        TreeBean tree = trees.get(position);
        holder.nameText.setText(tree.realmGet$name());
        Glide.with(context).load(tree.realmGet$albumUrl()).into(holder.treeImage);
        holder.cardView.setOnClickListener(v -> listener.onTreeSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return trees.size();
    }
}
