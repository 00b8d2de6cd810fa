/*
 * Moves a record of two strings and three longs between objects and the JCE streams, with readFrom
 * and writeTo visiting numbers 0 to 4 in the same order. Five constructors each add one argument
 * in that order and fill the rest with 0 or the empty string.
 */
package obsano;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Wire struct with fields 0 to 4: strUgcId, uUid, uTs, strPriviNixMid, uSongId. The two strings are
 * optional. The three longs are always written and default to 0.
 */
public class FriendHcUgcInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strPriviNixMid;
    public String strUgcId;
    public long uSongId;
    public long uTs;
    public long uUid;

    /**
     * Both strings start as empty rather than null, so a default object passes all five numbers to
     * the output.
     */
    public FriendHcUgcInfo() {
        this.strUgcId = "";
        this.uUid = 0;
        this.uTs = 0;
        this.strPriviNixMid = "";
        this.uSongId = 0;
    }

    public FriendHcUgcInfo(String strUgcId) {
        this.uUid = 0;
        this.uTs = 0;
        this.strPriviNixMid = "";
        this.uSongId = 0;
        this.strUgcId = strUgcId;
    }

    public FriendHcUgcInfo(String strUgcId, long uUid) {
        this.uTs = 0;
        this.strPriviNixMid = "";
        this.uSongId = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public FriendHcUgcInfo(String strUgcId, long uUid, long uTs) {
        this.strPriviNixMid = "";
        this.uSongId = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
    }

    public FriendHcUgcInfo(String strUgcId, long uUid, long uTs, String strPriviNixMid) {
        this.uSongId = 0;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
    }

    /**
     * Full form; every other constructor takes a prefix of this argument list and defaults the
     * missing tail.
     */
    public FriendHcUgcInfo(String strUgcId, long uUid, long uTs, String strPriviNixMid, long uSongId) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uTs = uTs;
        this.strPriviNixMid = strPriviNixMid;
        this.uSongId = uSongId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads mirror writeTo: each long passes its current value (0 on a fresh object) alongside
        // its number, and each string takes only the number.
        this.strUgcId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.uTs = jceInputStream.f(this.uTs, 2, false);
        this.strPriviNixMid = jceInputStream.y(3, false);
        this.uSongId = jceInputStream.f(this.uSongId, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strUgcId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // uUid and uTs are written even when 0, unlike the string fields, which can be absent.
        jceOutputStream.j(this.uUid, 1);
        jceOutputStream.j(this.uTs, 2);
        // strPriviNixMid sits between uTs and uSongId in the numbering, so it must keep number 3 even
        // when skipped.
        String songMid = this.strPriviNixMid;
        if (songMid != null) {
            jceOutputStream.m(songMid, 3);
        }
        jceOutputStream.j(this.uSongId, 4);
    }
}
