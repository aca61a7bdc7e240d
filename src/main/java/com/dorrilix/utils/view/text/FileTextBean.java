/*
 * Holds the title that FlipTextView.setData puts into one TextView per bean.
 */
package com.dorrilix.utils.view.text;

/**
 * One line of FlipTextView.
 */
public class FileTextBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
