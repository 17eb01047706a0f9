/*
 * Fills a RecyclerView from a live list of FocusSettingBean rows, showing the last result first.
 * Each bind reads one setting, looks up its TreeBean and TagBean in Realm by name, and fills the
 * row's text, tag color and tree icon. Taps on a row's plant view go to an OnItemClickListener
 * with the displayed position. That position counts in reversed order, so a caller must map it
 * back to an index in items.
 */
package app.focus.plant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.raldator.focus.bean.FocusSettingBean;
import com.raldator.focus.bean.TagBean;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;

import com.bumptech.glide.Glide;

import io.realm.RealmResults;
import io.realm.Realm;

public class FavoriteAdapter extends RecyclerView.Adapter {

    public RealmResults<FocusSettingBean> items;
    public OnItemClickListener listener;
    public Context context;
    /**
     * Reassigned on every bind with the default Realm instance and used only there for the
     * lookups.
     */
    public Realm realm;

    public FavoriteAdapter(Context context, RealmResults<FocusSettingBean> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_group_focus, parent, false);
        return new FavoriteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((FavoriteViewHolder) holder, position);
    }

    /**
     * Maps a displayed position to the results index total - 1 - position, so with 5 items
     * position 0 shows item 4 and position 4 shows item 0.
     */
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position_reverse) {

        // A negative position returns early and leaves the row's earlier content in place.
        if (position_reverse < 0) return;

        int total_length = items.size();

        // 倒序显示
        FocusSettingBean settingBean = items.get(total_length - 1 - position_reverse);
        realm = Realm.getDefaultInstance();
        // findFirst gives null when no tree or tag has that name, which is why both uses below are
        // guarded.
        TreeBean treeBean = realm.where(TreeBean.class).equalTo("name", settingBean.realmGet$treeName()).findFirst();
        TagBean tagBean = realm.where(TagBean.class).equalTo("tagName", settingBean.realmGet$tagName()).findFirst();

        holder.treeNameView.setText(settingBean.realmGet$treeName());
        holder.timeView.setText(String.valueOf(settingBean.realmGet$settingTime()));
        holder.musicView.setText(settingBean.realmGet$music());
        holder.tagNameView.setText(settingBean.realmGet$tagName());
        // The tag color is a resource id set as background; with no matching tag, a recycled row
        // keeps the background from its previous item.
        if (tagBean != null) holder.tagColorView.setBackgroundResource(tagBean.realmGet$tagColor());
        if (treeBean != null) Glide.with(context).load(treeBean.realmGet$albumUrl()).into(holder.treeTypeIcon);

        // The holder is captured rather than the position, so the listener gets the row's position
        // at click time even after items move.
        holder.plantView.setOnClickListener(v -> handleItemClick(holder, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void handleItemClick(FavoriteViewHolder holder, View v) {
        if (listener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing,
            // and that value is passed on as is.
            int position = holder.getAdapterPosition();
            listener.onItemClick(position);
        }
    }


    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public TextView treeNameView;
        public ImageView treeTypeIcon;
        public TextView timeView;
        public TextView musicView;
        public TextView tagNameView;
        public View tagColorView;
        public TextView plantView;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binding runs first, then each view is also looked up directly with
            // findViewById.
            ButterKnife.bind(this, itemView);
            treeNameView = itemView.findViewById(R.id.tvTreeName);
            treeTypeIcon = itemView.findViewById(R.id.ivTreeType);
            timeView = itemView.findViewById(R.id.tvTime);
            musicView = itemView.findViewById(R.id.tvMusicName);
            tagNameView = itemView.findViewById(R.id.tvTagName);
            tagColorView = itemView.findViewById(R.id.vTagColor);
            plantView = itemView.findViewById(R.id.tvPlant);
        }
    }

    /**
     * Receives the displayed position, counted in reversed order from items.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
