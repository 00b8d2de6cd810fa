/*
 * Asks for tags of one type: an int type id at JCE tag 0 and a long count at tag 1. Both are
 * always encoded, and both are read as optional with their current values as defaults.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTagListByTypeReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iTypeId = 0;
    /**
     * Zero unless set. writeTo sends it as is, with no special handling of zero.
     */
    public long uNum = 0L;

    public GetTagListByTypeReq() {

    }

    public GetTagListByTypeReq(int iTypeId) {
        this.iTypeId = iTypeId;
    }

    public GetTagListByTypeReq(int iTypeId, long uNum) {
        this.iTypeId = iTypeId;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iTypeId = jceInputStream.read(this.iTypeId, 0, false);
        this.uNum = jceInputStream.read(this.uNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTypeId, 0);
        jceOutputStream.write(this.uNum, 1);
    }
}
