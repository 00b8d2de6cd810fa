/*
 * A single-field JCE struct whose long, default 0, sits at tag 255 for both reading and writing.
 * readFrom leaves the field unchanged if the stream has no tag 255, and writeTo always emits it.
 */
package pelbebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportConnResultRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uPlaceHold;

    public ReportConnResultRsp() {
        this.uPlaceHold = 0L;
    }

    public ReportConnResultRsp(long uPlaceHold) {
        this.uPlaceHold = 0L;
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uPlaceHold = paramJceInputStream.read(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uPlaceHold, 255);
    }
}
