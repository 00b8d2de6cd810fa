/*
 * A JCE struct with a long offset at tag 0 and a long size at tag 1, defaulting to 0 and 10. Both
 * are always written and are read back as optional.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetPkHistoryListReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uOffSet;

    public long uSize;

    public GetPkHistoryListReq() {
        this.uOffSet = 0;
        this.uSize = 10;
    }

    public GetPkHistoryListReq(long uOffSet) {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uOffSet = uOffSet;
    }

    /**
     * For example, (40, 20) yields offset 40 and size 20. The default assignments just before are
     * overwritten.
     */
    public GetPkHistoryListReq(long uOffSet, long uSize) {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uOffSet = uOffSet;
        this.uSize = uSize;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uOffSet = paramJceInputStream.read(this.uOffSet, 0, false);
        this.uSize = paramJceInputStream.read(this.uSize, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uOffSet, 0);
        paramJceOutputStream.write(this.uSize, 1);
    }
}
