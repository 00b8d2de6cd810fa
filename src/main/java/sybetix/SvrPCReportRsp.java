/*
 * Carries one int under JCE tag 0, the same layout as SvrBatchPCReportRsp; it is written on every
 * call and a missing tag on read keeps the current value.
 */
package sybetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrPCReportRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int rsp_value = 0;

    public SvrPCReportRsp() {
    }

    public SvrPCReportRsp(int rspValue) {
        this.rsp_value = rspValue;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rsp_value = jceInputStream.readInt(this.rsp_value, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.rsp_value, 0);
    }
}
