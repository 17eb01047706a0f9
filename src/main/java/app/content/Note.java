/*
 * Holds one note row as plain public fields and is serializable so it can be passed whole. Cursor
 * readers use the empty constructor and fill the fields one by one; the other constructors preset
 * either the category fields or every stored attribute.
 */
package app.content;

import java.io.Serializable;

public class Note implements Serializable {
    public int id;//默认是0
    public int typeId;//默认是0
    public String content;
    public String type;
    public int collect;//默认是0
    public String note;
    public int interest;//默认是0
    public String weather;
    public String time;

    public Note() {
    }
    /**
     * 创建一条简单的笔记
     *
     * @param typeId  笔记类型id
     * @param content 内容
     * @param type    笔记类型
     */
    public Note(int typeId, String content, String type) {
        this.typeId = typeId;
        this.content = content;
        this.type = type;
    }
    /**
     * Leaves id at 0, so notes built here carry no row id.
     */
    public Note(String content, int collect, String note, int interest, String weather, String time, String type, int typeId) {//创建一个带属性的笔记
        this.content = content;
        this.collect = collect;
        this.note = note;
        this.interest = interest;
        this.weather = weather;
        this.time = time;
        this.type = type;
        this.typeId = typeId;
    }
}
