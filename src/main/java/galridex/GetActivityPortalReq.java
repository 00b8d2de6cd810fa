/*
 * Sends two longs, a tab type and an activity mask, under tags 0 and 1. Both always go out, so on
 * the receiving side a zero cannot be told apart from a value that was never set.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActivityPortalReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uTabType = 0;
    public long uActivityMask = 0;

    public GetActivityPortalReq() {
    }

    public GetActivityPortalReq(long uTabType) {
        this.uTabType = uTabType;
    }

    /**
     * The mask is carried as a plain long; nothing in this class splits it into bits or checks its
     * value.
     */
    public GetActivityPortalReq(long uTabType, long uActivityMask) {
        this.uTabType = uTabType;
        this.uActivityMask = uActivityMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTabType = jceInputStream.read(this.uTabType, 0, false);
        this.uActivityMask = jceInputStream.read(this.uActivityMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTabType, 0);
        jceOutputStream.write(this.uActivityMask, 1);
    }
}
