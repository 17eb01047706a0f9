/*
 * Binds music entries to card rows. Each card shows the entry's name and a cover from
 * FocusTags.coverIcons, chosen by where that name sits in the selected list. A card tap sends the
 * holder's current adapter position to OnMusicSelectedListener. Both lists are held by reference,
 * so changes made by the caller show after the next notify. The generic onBindViewHolder casts and
 * hands off to the typed overload.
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

import com.raldator.focus.bean.MusicBean;
import com.raldator.focus.ui.R;

import java.util.List;

public class MusicCardAdapter extends RecyclerView.Adapter {

    public List<MusicBean> musicList;
    public List<MusicBean> selectedMusicList;
    public OnMusicSelectedListener itemSelectedListener;
    /**
     * ctx is not stored; inflation uses the parent's context instead.
     */
    public MusicCardAdapter(Context ctx, List<MusicBean> allMusicList, List<MusicBean> selectedMusicList, OnMusicSelectedListener onMusicSelectedListener) {
        this.musicList = allMusicList;
        this.selectedMusicList = selectedMusicList;
        this.itemSelectedListener = onMusicSelectedListener;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_music_focus, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only MusicViewHolder.
        onBindViewHolder((MusicViewHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        if (position < 0) {
            return;
        }
        MusicBean model = musicList.get(position);

        // Compound drawables are cleared so a recycled row does not keep icons from an earlier
        // bind.
        holder.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        holder.nameText.setText(model.realmGet$name());
        // The cover index is the name's position in selectedMusicList, or 0 when absent. For
        // example, with selected [Rain, Wind], the entry Wind uses coverIcons[1]. Names missing
        // from the list share coverIcons[0]. coverIcons needs at least as many entries as the
        // selected list.
        holder.coverView.setBackgroundResource(FocusTags.coverIcons[getMusicCoverPosition(selectedMusicList, model.realmGet$name())]);
        // The lambda captures the holder rather than position, so the index is read only when the
        // card is clicked.
        holder.cardView.setOnClickListener( v -> onCardClicked(holder,v));
    }
    private void onCardClicked(MusicViewHolder holder, View view) {
        if (itemSelectedListener == null) {
            return;
        }
        // getAdapterPosition reflects moves made since binding. It returns
        // RecyclerView.NO_POSITION (-1) when the item is gone, and that value reaches the listener
        // unchanged.
        itemSelectedListener.onMusicSelected(holder.getAdapterPosition());
    }
    public static class MusicViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView coverView;
        public ConstraintLayout cardView;

        public MusicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            nameText = itemView.findViewById(R.id.tvMusicName);
            coverView = itemView.findViewById(R.id.ivMusicCard);
            cardView = itemView.findViewById(R.id.clCardView);
        }
    }

    //根据歌名确定封面位置（序号）
    private int getMusicCoverPosition(List<MusicBean> dataList, String musicName) {
        // The first match wins when names repeat. musicName must be non-null, since equals is
        // called on it.
        for (int i = 0; i < dataList.size(); i++) {
            if (musicName.equals(dataList.get(i).realmGet$name())) {
                return i;
            }
        }
        return 0;
    }

    public interface OnMusicSelectedListener {
        void onMusicSelected(int position);
    }
}
