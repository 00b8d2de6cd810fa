/*
 * A JCE struct carrying three long fields under the fixed tags 0, 1 and 2. writeTo always emits
 * all three in tag order. readFrom reads each one back as optional and keeps the current value
 * when a tag is absent.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetPkBeInvitedListReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uOffSet;

    public long uSize;

    public long uIsCancleRed;

    /**
     * Defaults are offset 0, size 10 and flag 0. Any field the stream lacks keeps its default
     * after readFrom.
     */
    public GetPkBeInvitedListReq() {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uIsCancleRed = 0;
    }

    public GetPkBeInvitedListReq(long uOffSet) {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uIsCancleRed = 0;
        this.uOffSet = uOffSet;
    }

    /**
     * Sets the no-arg defaults first, then overwrites them. For example, (20, 5) yields offset 20,
     * size 5 and flag 0.
     */
    public GetPkBeInvitedListReq(long uOffSet, long uSize) {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uIsCancleRed = 0;
        this.uOffSet = uOffSet;
        this.uSize = uSize;
    }

    public GetPkBeInvitedListReq(long uOffSet, long uSize, long uIsCancleRed) {
        this.uOffSet = 0;
        this.uSize = 10;
        this.uIsCancleRed = 0;
        this.uOffSet = uOffSet;
        this.uSize = uSize;
        this.uIsCancleRed = uIsCancleRed;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uOffSet = paramJceInputStream.read(this.uOffSet, 0, false);
        this.uSize = paramJceInputStream.read(this.uSize, 1, false);
        this.uIsCancleRed = paramJceInputStream.read(this.uIsCancleRed, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uOffSet, 0);
        paramJceOutputStream.write(this.uSize, 1);
        paramJceOutputStream.write(this.uIsCancleRed, 2);
    }
}
