/*
 * Detail screen for one stored note. It loads the note whose type_id equals the "position" extra
 * and shows its content, collected state, interest rating, reaction text, date and weather. It
 * writes changes back to the notes table. saveNote is the single write path: the collect toggle,
 * the weather picker, the Enter key, the back button and system back all update fields on note and
 * then call it. Each database access opens NoteDao and closes its openHelper right after, so no
 * connection stays open between events. The weather dialog is built once during initBaseView and
 * is only shown on click.
 */
package com.raldator.student_composition_notes.ui;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.idlestar.ratingstar.RatingStarView;
import com.itheima.wheelpicker.WheelPicker;

import app.content.ArticleUtils;
import app.content.Note;
import app.content.NoteDao;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

@SuppressLint({"SimpleDateFormat", "SetTextI18n"})
public class StudentCompositionNotesDetailActivity extends BFYBaseActivity {

    public TextView tv_content,tv_reaction_size,tv_time,tv_select_weather;
    public ConstraintLayout csl_copy,csl_collect,csl_select_weather;
    public ImageView iv_collect,iv_back;
    public EditText tv_reaction;
    public ScrollView scrollView;
    public RatingStarView star_view;
    public Note note;
    public NoteDao dbHelper;
    // Holds the "position" extra, used as the type_id to look up; it defaults to 0 when the extra
    // is absent.
    public int position;
    // Mirrors note.collect != 0 and is flipped together with it on each collect tap.
    public boolean isCollect;

    // The before and on handlers show the count of the changed segment, but afterTextChanged runs
    // last and shows the full length. For example, typing one character after "abc" shows 1/100
    // briefly, then 4/100.
    public TextWatcher textWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            tv_reaction_size.setText(count + "/100");
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            tv_reaction_size.setText(count + "/100");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            tv_reaction_size.setText(editable.length() + "/100");
        }
    };
    public AnyLayer weatherLayer;
    // Order matters: onWeatherConfirmed maps the picker's position back to an entry of this list,
    // so position 0 gives 阴.
    public List<String> weatherList = Arrays.asList("阴", "晴", "多云", "雷阵雨", "冰雹", "小雨", "大雨", "雪", "大雪", "雾");

    @Override
    public int getBaseLayout() {
        return R.layout.activity_student_composition_notes_detail;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        dbHelper = new NoteDao(StudentCompositionNotesDetailActivity.this);

        position = getIntent().getIntExtra("position", 0);
        dbHelper.open();
        // The note is read and the connection closed before any view is bound, so later handlers
        // work only on this in-memory copy until saveNote runs.
        note = dbHelper.getNoteByTypeId(position);
        Log.i("TAG", "initBaseView: "+note.note+"--------"+note.time);
        dbHelper.openHelper.close();
        tv_content = findViewById(R.id.tv_content);
        csl_copy = findViewById(R.id.csl_copy);
        csl_collect = findViewById(R.id.csl_collect);
        csl_select_weather = findViewById(R.id.csl_select_weather);
        iv_collect = findViewById(R.id.iv_collect);
        star_view = findViewById(R.id.star_view);
        tv_reaction = findViewById(R.id.tv_reaction);
        tv_reaction_size = findViewById(R.id.tv_reaction_size);
        tv_select_weather = findViewById(R.id.tv_select_weather);
        tv_time = findViewById(R.id.tv_time);
        iv_back = findViewById(R.id.iv_back);
        scrollView = findViewById(R.id.scrollView);
        ConstraintLayout csl_content = findViewById(R.id.csl_content);
        scrollView.scrollTo(0, 0);
        ArticleUtils.initViewHeight(this, findViewById(R.id.iv_screen));
        tv_content.setText(note.content);
        Log.i("TAG", "updateNote: "+note.collect);
        // Any non-zero collect value counts as collected.
        if (note.collect != 0){
            iv_collect.setImageResource(R.mipmap.icon_like_select_student_composition_notes);
            isCollect = true;
        }
        else {
            iv_collect.setImageResource(R.mipmap.icon_collect_detail_student_notes);
            isCollect = false;
        }
        star_view.setRating(note.interest);
        Log.i("TAG", "setViewData: "+note.note);
        // When the placeholder text is stored in note, there is no reaction yet: the field stays
        // empty with the hint, the counter reads 0/100 and today's date is shown. Otherwise the
        // saved text, its length and its saved date are shown.
        if (note.note.equals("写下你的读后感…")){
            tv_reaction.setHint("写下你的读后感…");
            tv_reaction_size.setText("0/100");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            tv_time.setText(dateFormat.format(new Date()));
        }
        else {
            tv_reaction.setText(note.note);
            tv_reaction_size.setText(note.note.length()+"/100");
            tv_time.setText(note.time);
        }
        tv_select_weather.setText(note.weather);
        // This only builds the layer; it appears when csl_select_weather is tapped.
        showWeatherDialog();
        bindListeners();

    }

    public final void bindListeners() {
        // One listener serves every clickable view; onClick branches on the view id.
        View.OnClickListener listeners = this::onClick;
        iv_back.setOnClickListener(listeners);
        csl_collect.setOnClickListener(listeners);
        csl_copy.setOnClickListener(listeners);
        csl_select_weather.setOnClickListener(listeners);
        tv_reaction.setOnClickListener(listeners);
        // The watcher is added after the initial text is set, so loading a saved reaction does not
        // pass through it; the counter was already set by hand.
        tv_reaction.addTextChangedListener(textWatch);

    }

    public final void onClick(View view) {
            // Back copies the reaction into note, stamps it with today's date as yyyy-MM-dd,
            // saves, then finishes.
            if (view.getId() == R.id.iv_back) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (tv_reaction.getText() != null) {
                    note.note = tv_reaction.getText().toString();
                    Log.i("TAG", "dispatchKeyEvent: "+tv_reaction.getText().toString());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    note.time = dateFormat.format(new Date());
                    saveNote();
                }
                finish();
            } else if (view.getId() == R.id.csl_copy) {
                String text = tv_content.getText().toString();
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", text);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            } else if (view.getId() == R.id.csl_collect) {
                // Toggles between collected (1) and not collected (0), swapping the icon, and
                // saves at once so the collect list sees the change.
                if (isCollect) {
                    iv_collect.setImageResource(R.mipmap.icon_collect_detail_student_notes);
                    isCollect = false;
                    note.collect = 0;
                } else {
                    iv_collect.setImageResource(R.mipmap.icon_like_select_student_composition_notes);
                    isCollect = true;
                    note.collect = 1;
                }
                saveNote();
            } else if (view.getId() == R.id.csl_select_weather) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                weatherLayer.show();
            }
        }

    public final void saveNote() {
        // The star rating is truncated toward zero, so a rating of 3.5 is stored as 3.
        note.interest = (int) star_view.getRating();
        dbHelper.open();
        ContentValues values = new ContentValues();
        values.put("content", note.content);
        values.put("type_id", 0);
        values.put("type", note.type);
        values.put("note", note.note);
        values.put("time", note.time);
        values.put("weather", note.weather);
        values.put("collect", note.collect);
        values.put("interest", note.interest);
        // ContentValues.put replaces the earlier value for the same key, so type_id is written as
        // note.typeId, not 0.
        values.put("type_id", note.typeId);
        // Every row whose type_id matches note.typeId receives these values.
        dbHelper.db.update("notes", values, "type_id=?", new String[]{String.valueOf(note.typeId)});
        dbHelper.openHelper.close();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // There is no action check, so both the key-down and key-up events of one Enter press save
        // the reaction. Returning true keeps Enter from being dispatched on to the EditText.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window's own token, since no view may have focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            if (tv_reaction.getText() != null) {
                note.note = tv_reaction.getText().toString();
                Log.i("TAG", "dispatchKeyEvent: "+tv_reaction.getText().toString());
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                note.time = dateFormat.format(new Date());
                saveNote();
            }
            return true;
        } else
            return super.dispatchKeyEvent(event);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void onBackPressed() {
        // getCurrentFocus can return null when no view has focus; the resulting exception is
        // caught so the note is still saved.
        try {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tv_reaction.getText() != null) {
            note.note = tv_reaction.getText().toString();
            Log.i("TAG", "dispatchKeyEvent: "+tv_reaction.getText().toString());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            note.time = dateFormat.format(new Date());
            saveNote();
        }
        // finish comes first, so super.onBackPressed then runs on an activity that is already
        // finishing.
        finish();
        super.onBackPressed();
    }

    public final void showWeatherDialog() {
        tv_select_weather.setText(note.weather);
        // A bottom-anchored dialog that slides in and out, dims the rest of the screen, and closes
        // on an outside touch or the back key.
        weatherLayer = AnyLayer.with(this)
                .contentView(R.layout.dialog_select_weather_student_composition_notes)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(Color.parseColor("#80000000"))
                .gravity(Gravity.BOTTOM)
                .defaultContentAnimDuration(1000)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(this::setupWheelPicker)
                .onClickToDismiss(R.id.tv_save, this::onWeatherConfirmed);
    }

    // Fills the dialog's picker with weatherList when the layer binds its views.
    private void setupWheelPicker(AnyLayer anyLayer) {
        WheelPicker wheelPicker = anyLayer.getView(R.id.wp_select);
        wheelPicker.setData(weatherList);
    }

    public final void onWeatherConfirmed(AnyLayer anyLayer, View view) {
        WheelPicker wpSelect = anyLayer.getView(R.id.wp_select);
        // The picker's current position indexes weatherList; the result is shown, copied into
        // note.weather and saved.
        String selectedWeather = weatherList.get(wpSelect.getCurrentItemPosition());
        tv_select_weather.setText(selectedWeather);
        note.weather = tv_select_weather.getText().toString();
        saveNote();
    }
}
