/*
 * Shows a list of TreeBean items as cards with a name and an album image, and reports card taps to
 * an ItemClickListener by adapter position. The class extends the raw RecyclerView.Adapter type.
 * The framework's onBindViewHolder therefore casts to TreeViewHolder and forwards to the typed
 * overload, which fills the texts, loads the image with Glide and attaches the click handler.
 */
package app.focus.plant;

import android.content.Context;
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

import java.util.List;

import com.bumptech.glide.Glide;

public class TreeAdapter  extends RecyclerView.Adapter {
    public List<TreeBean> items;
    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    public ItemClickListener listener;
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        return new TreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_tree_focus, parent, false));
    }

    public TreeAdapter(Context context, List<TreeBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * 树木视图holder
     */
    public static class TreeViewHolder extends RecyclerView.ViewHolder {
        public TextView bottomNameText;
        public ImageView treeImage;
        public TextView nameText;
        public ConstraintLayout cardView;

        public TreeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ImageView ivGreenBg = itemView.findViewById(R.id.ivGreenBg);
            bottomNameText = itemView.findViewById(R.id.tvTreeNameBottom);
            treeImage = itemView.findViewById(R.id.ivTreeType);
            nameText = itemView.findViewById(R.id.tvTreeName);
            cardView = itemView.findViewById(R.id.clCardView);
            itemView.findViewById(R.id.tvNone);
        }
    }

    /**
     * Typed bind; a negative position is ignored.
     */
    public void onBindViewHolder(@NonNull TreeViewHolder holder, int position) {
        if (position < 0) {
            return;
        }
        TreeBean entry = items.get(position);

        // Holders are recycled, so any compound drawables left from an earlier bind are cleared.
        holder.bottomNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);



        holder.nameText.setText(entry.realmGet$name());
        holder.bottomNameText.setText(entry.realmGet$name());

        // 加载图像
        Glide.with(context)
                .load(entry.realmGet$albumUrl())
                .into(holder.treeImage);
        // 设置卡片单击事件
        holder.cardView.setOnClickListener(v -> notifyItemClicked(holder, v));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TreeViewHolder instances.
        onBindViewHolder((TreeViewHolder) holder, position);
    }

    /**
     * Item点击下转发到接口
     *
     * @param holder 树木视图holder
     * @param view   点击的卡片
     */
    private void notifyItemClicked(TreeViewHolder holder, View view) {
        if (listener != null) {
            // The position read at click time stays current after inserts or moves. If the holder
            // is no longer bound it is NO_POSITION (-1), which is passed on unchanged.
            final int position = holder.getAdapterPosition();
            listener.onItemClicked(position);
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the list is kept by reference, so later changes show only after
        // a notify call.
        return items.size();
    }
}
