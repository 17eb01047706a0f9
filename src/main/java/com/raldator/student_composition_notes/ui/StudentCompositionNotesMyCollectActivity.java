/*
 * Lists collected notes in a swipe-enabled list and offers to clear all of them. initBaseView
 * reads the collected notes once, and initViews shows either the list with a CollectNotesAdapter
 * or the empty-state view. Clearing re-reads the collected notes and asks for confirmation through
 * a dialog from ArticleUtils. On confirmation it sets collect to 0 on each note in the database,
 * then switches to the empty state.
 */
package com.raldator.student_composition_notes.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.content.ArticleUtils;
import app.content.CollectNotesAdapter;
import app.content.Note;
import app.content.NoteDao;

import java.util.List;

public class StudentCompositionNotesMyCollectActivity extends BFYBaseActivity {

    public SwipeRecyclerView recyclerView;
    public ImageView iv_back;
    public CollectNotesAdapter adapter;
    public List<Note> collectNotesList;
    public TextView tv_clear;
    public ConstraintLayout csl_none,csl_all;
    public NoteDao dbHelper;
    @Override
    public int getBaseLayout() {
        return R.layout.activity_student_composition_notes_my_collect;
    }

    @Override
    public void initBaseView(Bundle bundle) {

        dbHelper = new NoteDao(StudentCompositionNotesMyCollectActivity.this);

        dbHelper.open();
        // The read happens before initViews because the empty check there depends on this list.
        collectNotesList = dbHelper.getCollectedNotes();
        dbHelper.openHelper.close();
        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.swipeRecyclerView);
        iv_back = findViewById(R.id.iv_back);
        tv_clear = findViewById(R.id.tv_clear);
        csl_none = findViewById(R.id.csl_none);
        csl_all = findViewById(R.id.csl_all);
        ArticleUtils.initViewHeight(this, findViewById(R.id.iv_screen));
        // With no collected notes the adapter is not created, and only the empty-state view is
        // shown.
        if (collectNotesList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            csl_none.setVisibility(View.VISIBLE);
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            csl_none.setVisibility(View.GONE);
            // The adapter is given the list view and the empty-state view, not collectNotesList.
            adapter = new CollectNotesAdapter(this, recyclerView, csl_none);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StudentCompositionNotesMyCollectActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The swipe menu items and the handling of their clicks are both supplied by the
            // adapter.
            recyclerView.setSwipeMenuCreator(adapter.actionListener);
            recyclerView.setOnItemMenuClickListener(adapter.callback);
            recyclerView.setAdapter(adapter);
        }
        iv_back.setOnClickListener(this::onBackClick);
        tv_clear.setOnClickListener(this::onClearClick);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    private void onBackClick(View view) {
        finish();
    }

    public final void onClearClick(View view) {
        dbHelper.open();
        // The notes are re-read rather than reused, so the check and clearAll act on the notes
        // collected at the time of the tap.
        collectNotesList = dbHelper.getCollectedNotes();
        dbHelper.openHelper.close();
        if (collectNotesList.size() > 0) {
            String msg = "确定清空全部收藏吗";
            // clearAll is passed as the dialog's callback; with nothing collected, no dialog
            // opens.
            ArticleUtils.showDeleteDialog(this, csl_all, msg, this::clearAll);
        }
    }

    public final void clearAll() {
        // Each note is unflagged and written separately, opening and closing the connection around
        // every updateNote.
        for (int i = 0; i < collectNotesList.size(); i++) {
            Note note = collectNotesList.get(i);
            note.collect = 0;
            dbHelper.open();
            dbHelper.updateNote(note);
            dbHelper.openHelper.close();
        }

        // After the adapter is notified, the screen switches to the empty state.
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
        csl_none.setVisibility(View.VISIBLE);
    }
}
