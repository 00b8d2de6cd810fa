/*
 * Request holding one long owner ID at tag 0, the same layout as JooxGetSignupRegionListReq.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetSignupRegionListReq extends JceStruct {

    public long lOwnerId = 0L;

    public RalroZaGetSignupRegionListReq() {
    }

    public RalroZaGetSignupRegionListReq(long lOwnerId) {
        this.lOwnerId = lOwnerId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 leaves the current value in place.
        this.lOwnerId = jceInputStream.readLong(this.lOwnerId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The ID is always written, so a value of 0 is still sent.
        jceOutputStream.writeLong(this.lOwnerId, 0);
    }
}
