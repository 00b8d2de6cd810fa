/*
 * Holds two strings, written and read as tags 0 and 1 of a JCE struct. Constructors default both
 * to "" before assigning any argument given.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String songMid;
    public String songName;
    public String searchId;

    public SongInfo() {
        this.songMid = "";
        this.songName = "";
    }

    public SongInfo(String songMid) {
        this.songMid = "";
        this.songName = "";
        this.songMid = songMid;
    }

    public SongInfo(String songMid, String songName) {
        this.songMid = "";
        this.songName = "";
        this.songMid = songMid;
        this.songName = songName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag order matches writeTo, with songMid at 0 and songName at 1, and both reads pass true
        // after the tag.
        this.songMid = jceInputStream.y(0, true);
        this.songName = jceInputStream.y(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.songMid, 0);
        jceOutputStream.m(this.songName, 1);
    }
}
