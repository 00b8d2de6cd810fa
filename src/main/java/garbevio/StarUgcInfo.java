/*
 * Describes one user work by a numeric id, an int state, a nested UgcTopic, a song name and a
 * nickname, encoded as JCE tags 0 to 4. The topic comes from another package and is decoded
 * through a shared template. The two numbers are always written, while the topic and the strings
 * are written only when not null. Any reader or writer on the other side must use the same tag
 * numbers.
 */
package garbevio;

import QUANENIX.UgcTopic;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarUgcInfo extends JceStruct {
    public static int cache_eState;
    /**
     * Template that lets the tag-2 read construct a UgcTopic; it is static, so every instance
     * decodes against the same object.
     */
    public static UgcTopic cache_stTopic = new UgcTopic();
    private static final long serialVersionUID = 0;
    public int eState;
    public UgcTopic stTopic;
    public String strSongName;
    public String strStarNick;
    public long uUid;

    /**
     * The topic starts null and the strings empty, so a default object writes tags 0, 1, 3 and 4
     * but not 2.
     */
    public StarUgcInfo() {
        this.uUid = 0;
        this.eState = 0;
        this.stTopic = null;
        this.strSongName = "";
        this.strStarNick = "";
    }

    public StarUgcInfo(long uUid) {
        this.eState = 0;
        this.stTopic = null;
        this.strSongName = "";
        this.strStarNick = "";
        this.uUid = uUid;
    }

    public StarUgcInfo(long uUid, int eState) {
        this.stTopic = null;
        this.strSongName = "";
        this.strStarNick = "";
        this.uUid = uUid;
        this.eState = eState;
    }

    public StarUgcInfo(long uUid, int eState, UgcTopic ugcTopic) {
        this.strSongName = "";
        this.strStarNick = "";
        this.uUid = uUid;
        this.eState = eState;
        this.stTopic = ugcTopic;
    }

    public StarUgcInfo(long uUid, int eState, UgcTopic ugcTopic, String strSongName) {
        this.strStarNick = "";
        this.uUid = uUid;
        this.eState = eState;
        this.stTopic = ugcTopic;
        this.strSongName = strSongName;
    }

    public StarUgcInfo(long uUid, int eState, UgcTopic ugcTopic, String strSongName, String strStarNick) {
        this.uUid = uUid;
        this.eState = eState;
        this.stTopic = ugcTopic;
        this.strSongName = strSongName;
        this.strStarNick = strStarNick;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.eState = jceInputStream.read(this.eState, 1, false);
        // The cast assumes the struct read returns the template's type; changing the declared type
        // of cache_stTopic would break it.
        this.stTopic = (UgcTopic) jceInputStream.read(cache_stTopic, 2, false);
        this.strSongName = jceInputStream.readString(3, false);
        this.strStarNick = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.eState, 1);
        UgcTopic ugcTopic = this.stTopic;
        if (ugcTopic != null) {
            jceOutputStream.write(ugcTopic, 2);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 3);
        }
        String strStarNick = this.strStarNick;
        if (strStarNick != null) {
            jceOutputStream.write(strStarNick, 4);
        }
    }
}
