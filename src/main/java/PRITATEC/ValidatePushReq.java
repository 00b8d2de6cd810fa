/*
 * Push check request: two ids at required tags 0 and 1 and an extra push type at tag 2, which may
 * be absent on read.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ValidatePushReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uOpuid = 0;
    public long uRecvUid = 0;
    public long uExtraPushType = 0;

    public ValidatePushReq() {
    }

    public ValidatePushReq(long uOpuid) {
        this.uOpuid = uOpuid;
    }

    public ValidatePushReq(long uOpuid, long uRecvUid) {
        this.uOpuid = uOpuid;
        this.uRecvUid = uRecvUid;
    }

    public ValidatePushReq(long uOpuid, long uRecvUid, long uExtraPushType) {
        this.uOpuid = uOpuid;
        this.uRecvUid = uRecvUid;
        this.uExtraPushType = uExtraPushType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uOpuid = jceInputStream.read(this.uOpuid, 0, true);
        this.uRecvUid = jceInputStream.read(this.uRecvUid, 1, true);
        // Passing the current value as the default means a stream without tag 2 leaves
        // uExtraPushType unchanged, 0 on a new instance.
        this.uExtraPushType = jceInputStream.read(this.uExtraPushType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uOpuid, 0);
        jceOutputStream.write(this.uRecvUid, 1);
        // Tag 2 is always written, even though readFrom treats it as optional.
        jceOutputStream.write(this.uExtraPushType, 2);
    }
}
