/*
 * Carries the reply to an audience connection request: a show id and a long wait value. Both go
 * through the standard JCE stream classes under tags 0 and 1, and neither is required when read.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(final JceInputStream jceInputStream) {
        strShowId = jceInputStream.readString(0, false);
        // With isRequire false, a stream lacking tag 1 returns the value passed in. The field then
        // stays as it was, 0 after either of the first two constructors.
        uWaitTime = jceInputStream.read(uWaitTime, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null show id is left out of the output, while uWaitTime is written every time.
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
        jceOutputStream.write(uWaitTime, 1);
    }
}
