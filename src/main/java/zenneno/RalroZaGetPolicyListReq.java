/*
 * Paged policy-list request carrying a region string at tag 0, an int index at tag 1 and an int
 * page size at tag 2.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetPolicyListReq extends JceStruct {
    public String strRegion;
    public int iIndex;
    public int iPageSize;

    public RalroZaGetPolicyListReq() {
        this.strRegion = "";
        this.iIndex = 0;
        this.iPageSize = 0;
    }

    public RalroZaGetPolicyListReq(String strRegion, int iIndex, int iPageSize) {
        this.strRegion = strRegion;
        this.iIndex = iIndex;
        this.iPageSize = iPageSize;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // If tag 0 is missing, strRegion becomes null rather than the empty default, and writeTo
        // would then omit it again.
        this.strRegion = _os.readString(0, false);
        this.iIndex = _os.read(this.iIndex, 1, false);
        this.iPageSize = _os.read(this.iPageSize, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strRegion) {
            _os.write(this.strRegion, 0);
        }

        // Both ints are always written, so a receiver gets an explicit 0 rather than an absent tag
        // when they were never set.
        _os.write(this.iIndex, 1);
        _os.write(this.iPageSize, 2);
    }
}
