/*
 * Records an invitation as three primitive fields: the inviting user id at tag 0, a timestamp at
 * tag 1 and an int status at tag 2. All three are always written, even when 0. readFrom passes
 * each field's current value as the fallback, so a missing tag leaves that field as it was.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemSoloKtvSingerInvite extends JceStruct {

    public static int cache_emStatus;

    private static final long serialVersionUID = 0L;

    //邀请者
    public long uOpUid = 0L;

    //时间戳
    public long uTimestamp = 0L;

    //状态
    public int emStatus = 0;

    public CmemSoloKtvSingerInvite() {

    }

    public CmemSoloKtvSingerInvite(long uOpUid){
        this.uOpUid = uOpUid;
    }

    public CmemSoloKtvSingerInvite(long uOpUid, long uTimestamp){
        this.uOpUid = uOpUid;
        this.uTimestamp = uTimestamp;
    }

    public CmemSoloKtvSingerInvite(long uOpUid, long uTimestamp, int emStatus){
        this.uOpUid = uOpUid;
        this.uTimestamp = uTimestamp;
        this.emStatus = emStatus;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uOpUid = _is.read(this.uOpUid, 0, false);
        this.uTimestamp = _is.read(this.uTimestamp, 1, false);
        // The status is read as a plain int, and nothing in this struct limits its range, so any
        // int value round-trips unchanged.
        this.emStatus = _is.read(this.emStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uOpUid, 0);
        _os.write(this.uTimestamp, 1);
        _os.write(this.emStatus, 2);
    }
}
