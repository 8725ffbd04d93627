/*
 * Mutable holder for four strings that VideoDao_Impl maps to the video_master columns vid, title,
 * cat and timestamp. Any field may be null, and the DAO then stores SQL NULL for it.
 */
package com.lorvelor.cartoonmovie.adapter.DB;

public class Video {

    String ID;
    String TITLE;
    String CAT;
    String TIME;

    public Video(String id, String title, String cat, String time) {
        this.ID = id;
        this.TITLE = title;
        this.CAT = cat;
        this.TIME = time;
    }
    /**
     * The no-argument constructor lets the query methods fill each row field by field through the
     * setters.
     */
    public Video() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCAT() {
        return CAT;
    }

    public void setCAT(String CAT) {
        this.CAT = CAT;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }
}
