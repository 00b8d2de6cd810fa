/*
 * Wraps one string, strMid, under number 0; when strMid is null, writeTo writes no fields at all.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelHitedSongInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strMid;

    public DelHitedSongInfoReq() {
        this.strMid = "";
    }

    /**
     * The given reference is stored as is; passing null gives an object that writes nothing.
     */
    public DelHitedSongInfoReq(String strMid) {
        this.strMid = strMid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strMid = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strMid;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
