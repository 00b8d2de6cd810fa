/*
 * Carries iResult at JCE tag 0 and sReason at tag 1. writeTo always emits the int and emits the
 * string only when it is non-null.
 */
package VELRITIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CheckRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult = 0;
    public String sReason = "";

    public CheckRsp() {
    }

    public CheckRsp(int iResult) {
        this.iResult = iResult;
    }

    public CheckRsp(int iResult, String sReason) {
        this.iResult = iResult;
        this.sReason = sReason;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.iResult = reader.readInt(this.iResult, 0, false);
        // sReason gets no fallback, unlike iResult, which keeps its current value if tag 0 is
        // absent.
        this.sReason = reader.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        writer.writeInt(this.iResult, 0);
        String sReason = this.sReason;
        if (sReason != null) {
            writer.writeString(sReason, 1);
        }
    }
}
