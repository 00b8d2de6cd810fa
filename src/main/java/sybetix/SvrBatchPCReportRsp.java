/*
 * Carries one int under JCE tag 0, written on every call; on read a missing tag leaves the current
 * value, 0 for a new instance.
 */
package sybetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SvrBatchPCReportRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int rsp_value = 0;

    public SvrBatchPCReportRsp() {
    }

    public SvrBatchPCReportRsp(int rspValue) {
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
