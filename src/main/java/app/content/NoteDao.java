/*
 * Reads and writes the notes table that NotesDbHelper creates. Call open before any query or
 * write, because db stays null until then; close releases the helper's connection. Notes are keyed
 * by type_id rather than by the autoincrement id: addNote first asks getNoteByTypeId whether that
 * key exists, and updates match on it as well. The list readers turn rows back into Note objects
 * by column name, and the single-note reader does so by column position.
 */
package app.content;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NoteDao {
    public SQLiteOpenHelper openHelper;//帮助操作数据库的
    public SQLiteDatabase db;//数据操作者,实现对数据库的写入

    /**
     * Order matters here: getNoteByTypeId reads columns by index, so positions 1 (content) through
     * 8 (type_id) must stay in the order of the eight-argument Note constructor.
     */
    public final static String[] COLUMNS = {
            "id",
            "content",
            "collect",
            "note",
            "interest",
            "weather",
            "time",
            "type",
            "type_id"};

    public NoteDao(Context context) {
        openHelper = new NotesDbHelper(context);
    }

    public void open() {
        db = openHelper.getWritableDatabase();//让获取的数据库变成可以写入的模式
    }

    public void close() {
        openHelper.close();
    }

    /**
     * 添加笔记
     *
     * @param note 要被添加的 目标笔记
     */
    public Note addNote(Note note) {//添加结束后返回这篇笔记，修改其中的typeId属性
        // getNoteByTypeId returns null only when no row has this type_id, so only an unseen key
        // reaches the insert; otherwise the note comes back unchanged.
        if (getNoteByTypeId(note.typeId) != null) {
            Log.i("TAG", "addNote: 添加失败，已存在数据");
            return note;
        }
        Log.i("TAG", "addNote: 添加成功" + note.content + note.id);
        ContentValues values = new ContentValues();
        values.put("content", note.content);
        values.put("type", note.type);
        // Only content, type and type_id come from the note; the other columns get fixed starting
        // values.
        values.put("note", "写下你的读后感…");
        values.put("time", "2022-04-29");
        values.put("weather", "晴");
        values.put("collect", 0);
        values.put("interest", 0);
        //id由于设置了自增属性，不需要设置
        values.put("type_id", note.typeId);
        // insert returns the new row id, or -1 when it fails, and that value replaces typeId on
        // the returned note; for example, a first insert into an empty table gives 1.
        note.typeId = (int) db.insert("notes", null, values);
        return note;
    }

    /**
     * 更新修改笔记
     *
     * @param note
     */
    public int updateNote(Note note) {
        ContentValues values = new ContentValues();
        values.put("content", note.content);
        values.put("type_id", note.id);
        values.put("type", note.type);
        values.put("note", note.note);
        values.put("time", note.time);
        values.put("weather", note.weather);
        values.put("collect", note.collect);
        values.put("interest", note.interest);
        //id由于设置了自增属性，不需要设置
        values.put("type_id", note.typeId);
        // Matches rows by type_id and returns how many rows were changed, which is 0 when no row
        // has that key.
        return db.update("notes", values, "type_id=?", new String[]{note.typeId + ""});
    }

    //找指定标签的内容列表
    public List<Note> getNotesByType(String type) {
        // Matches type exactly; when no rows match, the result is an empty list, never null.
        Cursor cursor = db.query("notes", COLUMNS, "type=?", new String[]{type}, null, null, null);
        List<Note> notes = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.id = cursor.getInt(cursor.getColumnIndex("id"));
                note.content = cursor.getString(cursor.getColumnIndex("content"));
                note.typeId = cursor.getInt(cursor.getColumnIndex("type_id"));
                note.type = cursor.getString(cursor.getColumnIndex("type"));
                note.collect = cursor.getInt(cursor.getColumnIndex("collect"));
                note.weather = cursor.getString(cursor.getColumnIndex("weather"));
                note.time = cursor.getString(cursor.getColumnIndex("time"));
                note.interest = cursor.getInt(cursor.getColumnIndex("interest"));
                note.note = cursor.getString(cursor.getColumnIndex("note"));
                notes.add(note);
            }
        }
        cursor.close();
        return notes;
    }

    //找被收集的笔记
    public List<Note> getCollectedNotes() {
        // Only collect equal to 1 counts as collected; any other value is left out.
        Cursor cursor = db.query("notes", COLUMNS, "collect" + "=1", null, null, null, null);
        List<Note> notes = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.id = cursor.getInt(cursor.getColumnIndex("id"));
                note.content = cursor.getString(cursor.getColumnIndex("content"));
                note.typeId = cursor.getInt(cursor.getColumnIndex("type_id"));
                note.type = cursor.getString(cursor.getColumnIndex("type"));
                note.collect = cursor.getInt(cursor.getColumnIndex("collect"));
                note.weather = cursor.getString(cursor.getColumnIndex("weather"));
                note.time = cursor.getString(cursor.getColumnIndex("time"));
                note.interest = cursor.getInt(cursor.getColumnIndex("interest"));
                note.note = cursor.getString(cursor.getColumnIndex("note"));
                notes.add(note);
            }
        }
        cursor.close();
        return notes;
    }

    /**
     * 通过typeId 查询数据库，获取笔记对象。
     *
     * @param typeId 条目id
     * @return 数据对象
     */
    @SuppressLint("Recycle")
    public Note getNoteByTypeId(int typeId) {
        // try-with-resources closes the cursor on every path, including the caught exception
        // below.
        try (Cursor cursor = db.query("notes", COLUMNS, "type_id=?", new String[]{String.valueOf(typeId)},
                null, null, null, null)) {
            if (cursor != null) {
                // On an empty result moveToFirst fails, the first getString throws
                // CursorIndexOutOfBoundsException, and the catch turns that into a null return;
                // when several rows match, only the first is used.
                cursor.moveToFirst();
                // Index 0, the id column, is skipped, so the returned note has id 0.
                return new Note(cursor.getString(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getInt(8));
            }
        } catch (CursorIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return null;
    }
}
