/*
 * Carries an error record (message, type, code, sub-code and trace id) that a JCE stream reads and
 * writes under fixed tags 0 to 4. Each constructor fills a leading run of the fields in tag order
 * and leaves the rest at their defaults. readFrom and writeTo must give each field the same tag,
 * or values land in the wrong fields on a round trip.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: FbError
 */
public class FbError extends JceStruct {

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strMessage = "";  // 错误信息
    public String strType = "";  // 错误类型
    public int iCode = 0;  // 错误码
    public int iErrorSubCode = 0;  // 错误的子码
    public String strFbTraceId = "";  // Facebook回包里的X-FB-Trace-Id
    public FbError() {
    }

    public FbError(String strMessage) {
        this.strMessage = strMessage;
    }
    public FbError(String strMessage, String strType) {
        this.strMessage = strMessage;
        this.strType = strType;
    }
    public FbError(String strMessage, String strType, int iCode) {
        this.strMessage = strMessage;
        this.strType = strType;
        this.iCode = iCode;
    }
    public FbError(String strMessage, String strType, int iCode, int iErrorSubCode) {
        this.strMessage = strMessage;
        this.strType = strType;
        this.iCode = iCode;
        this.iErrorSubCode = iErrorSubCode;
    }
    public FbError(String strMessage, String strType, int iCode, int iErrorSubCode, String strFbTraceId) {
        this.strMessage = strMessage;
        this.strType = strType;
        this.iCode = iCode;
        this.iErrorSubCode = iErrorSubCode;
        this.strFbTraceId = strFbTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMessage = jceInputStream.readString(0, false);
        this.strType = jceInputStream.readString(1, false);
        this.iCode = jceInputStream.read(this.iCode, 2, false);
        this.iErrorSubCode = jceInputStream.read(this.iErrorSubCode, 3, false);
        this.strFbTraceId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped, which leaves its tag absent on the wire. The two ints have no
        // null state, so they are always written, even when 0.
        if (null != this.strMessage) {
            jceOutputStream.write(this.strMessage, 0);
        }
        if (null != this.strType) {
            jceOutputStream.write(this.strType, 1);
        }
        jceOutputStream.write(this.iCode, 2);
        jceOutputStream.write(this.iErrorSubCode, 3);
        if (null != this.strFbTraceId) {
            jceOutputStream.write(this.strFbTraceId, 4);
        }
    }
}
