/*
 * A JceStruct with two Strings, strMikeId at 0 and strMikeSongId at 1, mirrored between readFrom
 * and writeTo. Like FriendKtvGameDelSongRsp, its constructors set the empty-string defaults in the
 * body and then overwrite a leading prefix from the arguments.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameAddSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId;
    public String strMikeSongId;

    public FriendKtvGameAddSongRsp() {
        this.strMikeId = "";
        this.strMikeSongId = "";
    }

    /**
     * strMikeSongId keeps the empty string set just above, which is still written under number 1.
     */
    public FriendKtvGameAddSongRsp(String strMikeId) {
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strMikeId = strMikeId;
    }

    public FriendKtvGameAddSongRsp(String strMikeId, String strMikeSongId) {
        this.strMikeId = "";
        this.strMikeSongId = "";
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
        // Each field is written only when not null, so a response built with (null, "x") carries
        // number 1 alone.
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
