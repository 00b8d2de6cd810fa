/*
 * Carries three fields as a JceStruct: the string strUgcId, the long uUid and the string
 * strSongMid, numbered 0, 1 and 2. readFrom fills them from a c_2 and writeTo hands them to a d_2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DelUgcData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String   strUgcId = "";
    public long     uUid = 0L;
    public String   strSongMid = "";

    public DelUgcData() {
    }

    public DelUgcData(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public DelUgcData(String strUgcId, long uUid) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public DelUgcData(String strUgcId, long uUid, String strSongMid) {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUgcId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strSongMid = jceInputStream.y(2, false);
    }

    /**
     * Passes uUid every time and skips either string when it is null, so a record built with a
     * null strSongMid makes calls for numbers 0 and 1 only.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.m(strSongMid, 2);
        }
    }
}
