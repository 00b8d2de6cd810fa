/*
 * Carries a long id and a service name under tags 0 and 1. The id is always written; the name
 * defaults to an empty string and is left out only when set to null.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllFailQueueReq extends JceStruct {
    public long lUid = 0;
    public String strServiceName = "";

    public GetAllFailQueueReq() {
    }

    /**
     * Only the no-argument and full constructors exist, so a partly filled request starts from the
     * defaults and has its fields set directly.
     */
    public GetAllFailQueueReq(long lUid, String strServiceName) {
        this.lUid = lUid;
        this.strServiceName = strServiceName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strServiceName = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strServiceName = this.strServiceName;
        if (strServiceName != null) {
            jceOutputStream.write(strServiceName, 1);
        }
    }
}
