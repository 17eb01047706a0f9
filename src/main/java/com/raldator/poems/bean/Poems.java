package com.raldator.poems.bean;

/**
 * Gson target for one entry of poems.json; the field names are the JSON keys.
 */
public class Poems {
    /**
     * Gson leaves a field null when the entry lacks its key.
     */
    public String title;
    public String dynasty;
    public String author;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
