/*
 * Holds two strings, strMikeId at tag 0 and strMikeSongId at tag 1, as a JceStruct. Both default
 * to empty, readFrom replaces each with the result for its tag, and writeTo skips either one if it
 * is null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameOprSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId;
    public String strMikeSongId;

    public FriendKtvGameOprSongRsp() {
        this.strMikeId = "";
        this.strMikeSongId = "";
    }

    public FriendKtvGameOprSongRsp(String strMikeId) {
        this.strMikeSongId = "";
        this.strMikeId = strMikeId;
    }

    public FriendKtvGameOprSongRsp(String strMikeId, String strMikeSongId) {
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMikeId = jceInputStream.y(0, false);
        this.strMikeSongId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null field leaves its tag out of the output instead of writing an empty string.
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.m(strMikeId, 0);
        }
        String strMikeSongId = this.strMikeSongId;
        if (strMikeSongId != null) {
            jceOutputStream.m(strMikeSongId, 1);
        }
    }
}
