/*
 * Immutable pair of strings fixed in the constructor; neither is checked, so either may be null.
 */
package com.welretor.ecs.model;

/**
 * A title and its content, one row of a price list.
 */
public class Content {
    private String title;
    private String content;

    public Content(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
