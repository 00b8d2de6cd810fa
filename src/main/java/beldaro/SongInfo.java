/*
 * Carries five string fields about a song, its singer and its album as a JceStruct. Each
 * constructor sets the fields it takes and fills the rest with empty strings. readFrom and writeTo
 * move the five fields in one fixed order, numbered 0 to 4, through c_2 and d_2.
 */
package beldaro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strSingerMid;
    public String strSingerName;
    public String strSongName;
    public String strPriviNixMid;
    public String strAlbumMid;
    public String searchId;

    public SongInfo() {
        this.strSingerMid = "";
        this.strSingerName = "";
        this.strSongName = "";
        this.strPriviNixMid = "";
        this.strAlbumMid = "";
    }

    public SongInfo(String strSingerMid, String strSingerName, String strSongName, String strPriviNixMid, String strAlbumMid) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSongName = strSongName;
        this.strPriviNixMid = strPriviNixMid;
        this.strAlbumMid = strAlbumMid;
    }

    public SongInfo(String strSingerMid, String strSingerName, String strSongName, String strPriviNixMid) {
        this.strAlbumMid = "";
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSongName = strSongName;
        this.strPriviNixMid = strPriviNixMid;
    }

    public SongInfo(String strSingerMid, String strSingerName, String strSongName) {
        this.strPriviNixMid = "";
        this.strAlbumMid = "";
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.strSongName = strSongName;
    }

    /**
     * Shorter overloads fill from the left, so new SongInfo("m", "n") leaves the song name,
     * strPriviNixMid and album mid as "".
     */
    public SongInfo(String strSingerMid, String strSingerName) {
        this.strSongName = "";
        this.strPriviNixMid = "";
        this.strAlbumMid = "";
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
    }

    public SongInfo(String strSingerMid) {
        this.strSingerName = "";
        this.strSongName = "";
        this.strPriviNixMid = "";
        this.strAlbumMid = "";
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void readFrom(c_2 input) {
        // Unlike the numeric reads in the other structs, these string reads pass no current value
        // as a first argument; each call gets only its number and false.
        this.strSingerMid = input.y(0, false);
        this.strSingerName = input.y(1, false);
        this.strSongName = input.y(2, false);
        this.strPriviNixMid = input.y(3, false);
        this.strAlbumMid = input.y(4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Each string is written only when non-null, so an instance built with a null argument
        // omits that number from the output; the empty strings the constructors set are still
        // written.
        if (this.strSingerMid != null) {
            output.m(this.strSingerMid, 0);
        }

        if (this.strSingerName != null) {
            output.m(this.strSingerName, 1);
        }

        if (this.strSongName != null) {
            output.m(this.strSongName, 2);
        }

        if (this.strPriviNixMid != null) {
            output.m(this.strPriviNixMid, 3);
        }

        if (this.strAlbumMid != null) {
            output.m(this.strAlbumMid, 4);
        }

    }
}
