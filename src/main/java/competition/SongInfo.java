/*
 * Carries one song's record and converts it to and from the tagged JCE wire format. readFrom fills
 * the public fields from an input stream, and writeTo emits them. Each field is bound to the same
 * numeric tag, 0 through 9, on both sides. The constructors each set a prefix of the fields in tag
 * order and leave the rest at their defaults.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Numeric fields default to 0 and strings to the empty string, so an object built by a short
     * constructor still has a value for every tag that writeTo emits without a check.
     */
    public int iSongId = 0;
    public String strSongName = "";
    public String strSingerName = "";
    public String strPriviNixMid = "";
    public int iMusicFileSize = 0;
    public int iIsHaveMidi = 0;
    public int iPlayCount = 0;
    public String strAlbumMid = "";
    public String strSingerMid = "";
    public String strFileMid = "";
    /**
     * searchId is neither read by readFrom nor written by writeTo, so it never crosses the wire
     * and stays null after decoding unless it is set separately.
     */
    public String searchId;

    public SongInfo() {
    }

    public SongInfo(int iSongId) {
        this.iSongId = iSongId;
    }

    public SongInfo(int iSongId, String strSongName) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
    }

    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid, String strSingerMid) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
    }

    /**
     * Each constructor sets the first n fields in tag order. For example, SongInfo(7, "a") sets
     * tags 0 and 1 and leaves tags 2 to 9 at their field defaults.
     */
    public SongInfo(int iSongId, String strSongName, String strSingerName, String strPriviNixMid, int iMusicFileSize, int iIsHaveMidi, int iPlayCount, String strAlbumMid, String strSingerMid, String strFileMid) {
        this.iSongId = iSongId;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strPriviNixMid = strPriviNixMid;
        this.iMusicFileSize = iMusicFileSize;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.strFileMid = strFileMid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The current field value is passed in as the default. When optional tag 0 is absent,
        // iSongId keeps what it held, which is 0 on a fresh object.
        this.iSongId = inputStream.read(this.iSongId, 0, false);
        // Tags 1 to 3 are required, unlike the numeric tags around them. If the stream lacks any
        // of them, decoding raises an error instead of falling back to a default.
        this.strSongName = inputStream.readString(1, true);
        this.strSingerName = inputStream.readString(2, true);
        this.strPriviNixMid = inputStream.readString(3, true);
        this.iMusicFileSize = inputStream.read(this.iMusicFileSize, 4, false);
        this.iIsHaveMidi = inputStream.read(this.iIsHaveMidi, 5, false);
        this.iPlayCount = inputStream.read(this.iPlayCount, 6, false);
        // Optional string tags 7 to 9 come back null when absent. That is why writeTo checks
        // exactly these three before writing them.
        this.strAlbumMid = inputStream.readString(7, false);
        this.strSingerMid = inputStream.readString(8, false);
        this.strFileMid = inputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Tags are written in ascending order, the same order in which readFrom consumes them. A
        // tag number changed on one side must change on the other.
        outputStream.write(this.iSongId, 0);
        outputStream.write(this.strSongName, 1);
        outputStream.write(this.strSingerName, 2);
        outputStream.write(this.strPriviNixMid, 3);
        outputStream.write(this.iMusicFileSize, 4);
        outputStream.write(this.iIsHaveMidi, 5);
        outputStream.write(this.iPlayCount, 6);
        // A null optional string is left out of the output entirely, so a reader sees that tag as
        // absent and gets null for it.
        if (this.strAlbumMid != null) {
            outputStream.write(this.strAlbumMid, 7);
        }

        if (this.strSingerMid != null) {
            outputStream.write(this.strSingerMid, 8);
        }

        if (this.strFileMid != null) {
            outputStream.write(this.strFileMid, 9);
        }

    }
}
