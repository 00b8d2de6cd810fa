/*
 * A JCE struct with two strings at tags 0 and 1, then two longs at tags 2 and 3, all defaulting to
 * empty or 0. writeTo emits the fields in tag order, leaving out either string when it is null but
 * always writing the longs. readFrom reads the strings without a fallback value, but passes the
 * current longs as fallbacks for tags 2 and 3.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PkInviteRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPKId;

    public String strConnId;

    public long uDuration;

    public long uBeginTime;

    public PkInviteRsp() {
        this.strPKId = "";
        this.strConnId = "";
        this.uDuration = 0L;
        this.uBeginTime = 0L;
    }

    public PkInviteRsp(String strPKId) {
        this.strPKId = "";
        this.strConnId = "";
        this.uDuration = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
    }

    public PkInviteRsp(String strPKId, String strConnId) {
        this.strPKId = "";
        this.strConnId = "";
        this.uDuration = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.strConnId = strConnId;
    }

    /**
     * The constructors fill fields left to right in tag order. Fields not passed keep the defaults
     * set just above.
     */
    public PkInviteRsp(String strPKId, String strConnId, long uDuration) {
        this.strPKId = "";
        this.strConnId = "";
        this.uDuration = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uDuration = uDuration;
    }

    public PkInviteRsp(String strPKId, String strConnId, long uDuration, long uBeginTime) {
        this.strPKId = "";
        this.strConnId = "";
        this.uDuration = 0L;
        this.uBeginTime = 0L;
        this.strPKId = strPKId;
        this.strConnId = strConnId;
        this.uDuration = uDuration;
        this.uBeginTime = uBeginTime;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.strPKId = paramJceInputStream.readString(0, false);
        this.strConnId = paramJceInputStream.readString(1, false);
        this.uDuration = paramJceInputStream.read(this.uDuration, 2, false);
        this.uBeginTime = paramJceInputStream.read(this.uBeginTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strPKId != null) {
            paramJceOutputStream.write(this.strPKId, 0);
        }

        // Each null check is separate, so a null at tag 0 does not stop tag 1 from being written.
        if (this.strConnId != null) {
            paramJceOutputStream.write(this.strConnId, 1);
        }

        paramJceOutputStream.write(this.uDuration, 2);
        paramJceOutputStream.write(this.uBeginTime, 3);
    }
}
