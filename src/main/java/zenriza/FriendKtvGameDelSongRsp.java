/*
 * A JceStruct with the same two String fields and numbering as FriendKtvGameAddSongRsp, strMikeId
 * at 0 and strMikeSongId at 1; the constructors reset both to empty strings and then overwrite a
 * leading prefix.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameDelSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMikeId;
    public String strMikeSongId;

    public FriendKtvGameDelSongRsp() {
        this.strMikeId = "";
        this.strMikeSongId = "";
    }

    public FriendKtvGameDelSongRsp(String strMikeId) {
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strMikeId = strMikeId;
    }

    public FriendKtvGameDelSongRsp(String strMikeId, String strMikeSongId) {
        this.strMikeId = "";
        this.strMikeSongId = "";
        this.strMikeId = strMikeId;
        this.strMikeSongId = strMikeSongId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Read in number order, 0 then 1, matching writeTo.
        this.strMikeId = jceInputStream.y(0, false);
        this.strMikeSongId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null field is left out; with both null the output is empty.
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
