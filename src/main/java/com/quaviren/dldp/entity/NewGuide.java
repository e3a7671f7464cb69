/*
 * Has getters only. show_entry is an int, so an answer without it reads 0, not 1. The String
 * fields image, title and content read null when absent.
 */
package com.quaviren.dldp.entity;

/**
 * The new-user guide: show_entry 1 shows its entry; image, title and content are what it shows.
 */
public class NewGuide {

    private int show_entry;
    private String image;
    private String title;
    private String content;

    public int getShow_entry() {
        return show_entry;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
