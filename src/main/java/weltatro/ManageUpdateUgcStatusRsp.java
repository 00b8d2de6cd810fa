/*
 * Two numbers, uItemId at tag 0 and uStatus at tag 1, are read and written through the tagged
 * stream format under matching tags.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ManageUpdateUgcStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uItemId = 0L;
    public long uStatus = 0L;

    public ManageUpdateUgcStatusRsp() {
    }

    public ManageUpdateUgcStatusRsp(long uItemId) {
        this.uItemId = uItemId;
    }

    public ManageUpdateUgcStatusRsp(long uItemId, long uStatus) {
        this.uItemId = uItemId;
        this.uStatus = uStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the current value, its tag and false, and stores the result.
        this.uItemId = jceInputStream.f(this.uItemId, 0, false);
        this.uStatus = jceInputStream.f(this.uStatus, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both tags are written even when the values are 0.
        jceOutputStream.j(this.uItemId, 0);
        jceOutputStream.j(this.uStatus, 1);
    }
}
