/*
 * Lists the notes flagged as collected and lets the user un-collect one by swiping a row. The
 * constructor loads the list from NoteDao once. Each row shows the note content, and its copy
 * button opens the detail screen keyed by the note's typeId. The swipe menu creator builds one
 * screen-scaled delete item. The menu click listener closes the menu and asks for confirmation; on
 * confirm it clears the collect flag, writes it back, reloads the collected list and switches
 * between the list and the empty view. The creator and listener are public fields and are not
 * registered here.
 */
package app.content;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.student_composition_notes.ui.R;
import com.raldator.student_composition_notes.ui.StudentCompositionNotesDetailActivity;
import com.raldator.student_composition_notes.ui.StudentCompositionNotesMyCollectActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class CollectNotesAdapter extends RecyclerView.Adapter {

    public StudentCompositionNotesMyCollectActivity activity;
    public List<Note> notes;

    /**
     * Both this and recyclerView are toggled after a delete, so exactly one of the list and the
     * empty placeholder is visible.
     */
    public ConstraintLayout emptyView;
    /**
     * Kept after construction so the delete confirmation can reopen it; the constructor closes it
     * after the first load.
     */
    public NoteDao dbHelper;

    public RecyclerView recyclerView;


    public CollectNotesAdapter(StudentCompositionNotesMyCollectActivity activity, RecyclerView recyclerView, ConstraintLayout emptyView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        // The DAO is open only for the initial query, so notes is a snapshot that stays as loaded
        // until a delete reloads it.
        dbHelper = new NoteDao(activity);
        dbHelper.open();
        notes = dbHelper.getCollectedNotes();
        dbHelper.close();
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this generic overload. The cast holds because onCreateViewHolder only
        // ever creates CollectViewHolder, and the call forwards to the typed overload below.
        onBindViewHolder((CollectViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_collect_student_composition_note, parent, false);
        return new CollectViewHolder(v);
    }

    // 按屏幕宽度等比创建删除菜单项
    public final SwipeMenuCreator actionListener = (inflaterDataBinding, menus, viewType) -> {
        // Sizes scale with the screen width against a 375 base: at 750 the item is 140 by
        // 292.
        float width = (float) (ScreenUtils.getScreenWidth() / 375d * 70);
        float height = (float) (ScreenUtils.getScreenWidth() / 375d * 146);
        SwipeMenuItem item = new SwipeMenuItem(activity);
        item.setImage(R.mipmap.icon_delete_my_collect_styudent_notes);
        item.setText("删除");
        item.setHeight((int) height);
        item.setWidth((int) width);
        menus.addMenuItem(item);
    };

    //删除监听
    public final OnItemMenuClickListener callback = (menuBridge, adapterPosition) -> showDeleteConfirm(menuBridge, adapterPosition);

    /**
     * Runs for every swipe-menu click, and the menu is closed before any dialog appears.
     */
    private void showDeleteConfirm(SwipeMenuBridge menuBridge, int position) {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        // Only a direction of -1 (the right menu) opens the confirmation; other directions just
        // close the menu.
        if (direction == -1) {
            ArticleUtils.showDeleteDialog(activity, activity.csl_all, "確定要删除该条收藏吗", new Refreshable() {
                @Override
                public void refresh() {
                    // Marks the note at the clicked position as not collected (collect 0) and
                    // stores it. It then re-queries the collected list instead of removing the row
                    // in place, so the adapter's data matches what the database returns.
                    Note note = notes.get(position);
                    note.collect = 0;
                    dbHelper.open();
                    dbHelper.updateNote(note);
                    dbHelper.db.close();
                    dbHelper.open();
                    notes = dbHelper.getCollectedNotes();
                    dbHelper.db.close();
                    // The whole list is rebound because the re-query may shift every position.
                    recyclerView.getAdapter().notifyDataSetChanged();

                    // When the last collected note goes, for example one note before the delete
                    // and zero after, the list hides and the empty view shows.
                    if(notes.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public void onBindViewHolder(@NonNull CollectViewHolder holder, int position) {
        holder.titleText.setText(notes.get(position).content);

        // The click handler captures the position it was bound with, so it opens the note that sat
        // at that index when the row was last bound.
        holder.copyButton.setOnClickListener(view -> {
            onItemClick(position, view);
        });
    }

    /**
     * Holds the content text and the copy button from item_collect_student_composition_note.
     */
    public static class CollectViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        
        public TextView copyButton;

        public CollectViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_content);
            copyButton = itemView.findViewById(R.id.tv_copy);
        }
    }

    public final void onItemClick(int position, @NonNull View view) {
        Intent intent = new Intent(activity, StudentCompositionNotesDetailActivity.class);
        // The extra named position carries the note's typeId, not a list index.
        intent.putExtra("position", notes.get(position).typeId);
        activity.startActivity(intent);
    }
}
