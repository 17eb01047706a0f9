/*
 * Entry screen for composition notes. It sets up a StudentCompositionNotesView with the security
 * extra and a back button. It then copies the articles for three school levels from ArticleUtils
 * into the notes database through NoteDao. loadNotes runs each time the activity is created, after
 * the view is set up.
 */
package com.raldator.student_composition_notes.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.content.ArticleUtils;
import app.content.Note;
import app.content.NoteDao;
import app.content.NotesDbHelper;

import java.util.ArrayList;
import java.util.List;

public class StudentCompositionNotesActivity extends BFYBaseActivity {
    public static void startActivity(Context context, String security) {
        context.startActivity(new Intent(context, StudentCompositionNotesActivity.class).putExtra("security", security));
    }

    public StudentCompositionNotesView student_composition_notes_view;
    public List<Note> primaryLevelList = new ArrayList<>();
    public List<Note> juniorHighSchoolLevelList = new ArrayList<>();
    public List<Note> seniorHighSchoolLevelList = new ArrayList<>();
    public NoteDao dbHelper;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_student_composition_notes;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The helper instance is not kept; only its constructor runs here.
        new NotesDbHelper(StudentCompositionNotesActivity.this);
        dbHelper = new NoteDao(StudentCompositionNotesActivity.this);
        student_composition_notes_view = findViewById(R.id.studentCompositionView);
        // The security string arrives as the "security" extra from startActivity; the second
        // argument is passed as null.
        student_composition_notes_view.setup(this, null, getIntent().getStringExtra("security"));
        ArticleUtils.initViewHeight(this, findViewById(R.id.iv_screen));
        student_composition_notes_view.showBackButton();
        loadNotes();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Fetches each grade's articles, then inserts them one by one with addNote, opening NoteDao
     * before each grade and closing its openHelper after. Whether repeated launches add duplicate
     * rows depends on addNote.
     */
    public final void loadNotes() {
        primaryLevelList = ArticleUtils.getArticlesByGrade("小学");
        juniorHighSchoolLevelList = ArticleUtils.getArticlesByGrade("初中");
        seniorHighSchoolLevelList = ArticleUtils.getArticlesByGrade("高中");

        // open must come before addNote for each batch, because the helper is closed at the end of
        // the previous one.
        dbHelper.open();
        for (int i = 0; i < primaryLevelList.size(); i++)
            dbHelper.addNote(primaryLevelList.get(i));
        dbHelper.openHelper.close();

        dbHelper.open();
        for (int i = 0; i < juniorHighSchoolLevelList.size(); i++)
            dbHelper.addNote(juniorHighSchoolLevelList.get(i));
        dbHelper.openHelper.close();

        dbHelper.open();
        for (int i = 0; i < seniorHighSchoolLevelList.size(); i++)
            dbHelper.addNote(seniorHighSchoolLevelList.get(i));
        dbHelper.openHelper.close();
    }
}
