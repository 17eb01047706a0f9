/*
 * Creates the SQLite database file named notes at schema version 1, holding the single notes table
 * that NoteDao reads and writes.
 */
package app.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class NotesDbHelper extends SQLiteOpenHelper {
    public NotesDbHelper(@Nullable Context context) {
        super(context, "notes", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        /*数据库的默认创建是只有在先创建后不存在时才会创造，所以创表不用检查是否已存在*/
        db.execSQL("CREATE TABLE notes(id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT NOT NULL, time TEXT DEFAULT NULL," +
                "collect INTEGER DEFAULT 0, interest INTEGER DEFAULT 0," +
                "weather TEXT DEFAULT NULL,note TEXT DEFAULT NULL,type TEXT NOT NULL,type_id INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
