/*
 * Request body with one string, strSingerMid, under tag 0, read with false as the last argument;
 * when the string is null, writeTo writes nothing at all.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetDislikeSingerReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strSingerMid = "";

    public SetDislikeSingerReq() {
    }

    public SetDislikeSingerReq(String strSingerMid) {
        this.strSingerMid = strSingerMid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strSingerMid = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String singerMid = this.strSingerMid;
        if (singerMid != null) {
            jceOutputStream.m(singerMid, 0);
        }
    }
}
