/*
 * Holds one playlist as an immutable record: every field is final and set once by a constructor.
 * The no-argument form fills -1 for id and songCount and empty strings for the text fields.
 */
package com.renlania.swine52.bean;

public class Playlist {
    public final long id;
    public final String name;
    public final int songCount;
    public final String albumArt;

    public final String author;

    public Playlist() {
        this.id = -1;
        this.name = "";
        this.songCount = -1;
        this.albumArt = "";
        this.author = "";
    }

    public Playlist(long _id, String _name,int _songCount, String _albumArt, String author) {
        this.id = _id;
        this.name = _name;
        this.songCount = _songCount;
        this.albumArt = _albumArt;
        this.author = author;
    }

}
