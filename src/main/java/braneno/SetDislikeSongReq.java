/*
 * Request body with one string, strSongMid, under tag 0, read with false as the last argument;
 * when the string is null, writeTo writes nothing at all.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetDislikeSongReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strSongMid = "";

    public SetDislikeSongReq() {
    }

    public SetDislikeSongReq(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strSongMid = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String songMid = this.strSongMid;
        if (songMid != null) {
            jceOutputStream.m(songMid, 0);
        }
    }
}
