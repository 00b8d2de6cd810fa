/*
 * Carries one long and one int, always writing them as JCE tags 0 and 1 and reading them back with
 * the current values as fallbacks for missing tags.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserInfoReq extends JceStruct
{

    private static final long serialVersionUID = 0L;

    public GetUserInfoReq() {
        llOperatorUin = 0L;
        iInfoId = 0;
    }

    /**
     * An omitted iInfoId defaults to 0, matching the no-argument constructor.
     */
    public GetUserInfoReq(long llOperatorUin) {
        this.iInfoId = 0;
        this.llOperatorUin = llOperatorUin;
    }

    public GetUserInfoReq(long llOperatorUin, int iInfoId) {
        this.llOperatorUin = llOperatorUin;
        this.iInfoId = iInfoId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        llOperatorUin = jceinputstream.readLong(llOperatorUin, 0, false);
        iInfoId = jceinputstream.readInt(iInfoId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeLong(llOperatorUin, 0);
        jceoutputstream.writeInt(iInfoId, 1);
    }

    public long llOperatorUin;

    public int iInfoId;
}
