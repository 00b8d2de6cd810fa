/*
 * Reply holding a single long named iRet at tag 0. It is always written, and when it is absent on
 * read it is left at its current value.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateRankInfoRsp extends JceStruct {

    /**
     * Declared as a long, so the long overloads of read and write handle tag 0.
     */
    public long iRet;

    public UpdateRankInfoRsp() {
        this.iRet = 0L;
    }

    public UpdateRankInfoRsp(long iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
