/*
 * Plain holder pairing a note title with its content, both public and also exposed through
 * getters.
 */
package app.content;

public class NoteItem {
    public String title;
    public String content;

    public NoteItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
