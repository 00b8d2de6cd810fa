/*
 * Holds strMikeId under tag 0 and strMikeSongId under tag 1 as a JceStruct. Both start as empty
 * strings, readFrom overwrites both from their tags, and writeTo omits whichever one is null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGamePlaySongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId;
    public String strMikeSongId;

    public FriendKtvGamePlaySongRsp() {
        this.strMikeId = "";
        this.strMikeSongId = "";
    }

    public FriendKtvGamePlaySongRsp(String strMikeId) {
        this.strMikeSongId = "";
        this.strMikeId = strMikeId;
    }

    public FriendKtvGamePlaySongRsp(String strMikeId, String strMikeSongId) {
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
        // Copying to a local before the null check means a field that is null produces no tag 0 or
        // tag 1 entry at all.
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
