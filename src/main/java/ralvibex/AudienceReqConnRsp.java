package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Response carrying the show id at tag 0 and uWaitTime at tag 1.
 */
public class AudienceReqConnRsp extends JceStruct
{
    private static final long serialVersionUID = 0;
    public String strShowId;
    public long uWaitTime;

    public AudienceReqConnRsp() {
        strShowId = "";
        uWaitTime = 0L;
    }

    public AudienceReqConnRsp(final String strShowId) {
        uWaitTime = 0L;
        this.strShowId = strShowId;
    }

    public AudienceReqConnRsp(final String strShowId, final long uWaitTime) {
        this.strShowId = strShowId;
        this.uWaitTime = uWaitTime;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        strShowId = jceInputStream.y(0, false);
        // The current uWaitTime is passed in along with tag 1, and the field is read as optional.
        uWaitTime = jceInputStream.f(uWaitTime, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Only a non-null strShowId is written. uWaitTime is always written, zero included.
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 0);
        }
        jceOutputStream.j(uWaitTime, 1);
    }
}
