/*
 * Holds a disconnect reply with a single show id, read from and written to the c_2 and d_2 stream
 * types under tag 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AudienceReqDisConnRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public String strShowId;

    public AudienceReqDisConnRsp() {
        strShowId = "";
    }

    public AudienceReqDisConnRsp(final String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        strShowId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // When strShowId is null nothing is written, so the output holds no field at all.
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
    }
}
