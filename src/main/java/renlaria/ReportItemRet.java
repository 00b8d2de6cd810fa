/*
 * Carries the reply for one reported item as a JCE struct: an int result at tag 0 and two strings
 * at tags 1 and 2. Each constructor fills a prefix of those fields and defaults the rest to 0 or
 * "".
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportItemRet extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret;
    public String traceId;
    public String uniqId;

    public ReportItemRet() {
        this.ret = 0;
        this.uniqId = "";
        this.traceId = "";
    }

    public ReportItemRet(int ret) {
        this.uniqId = "";
        this.traceId = "";
        this.ret = ret;
    }

    public ReportItemRet(int ret, String uniqId) {
        this.traceId = "";
        this.ret = ret;
        this.uniqId = uniqId;
    }

    public ReportItemRet(int ret, String uniqId, String traceId) {
        this.ret = ret;
        this.uniqId = uniqId;
        this.traceId = traceId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // All three tags are optional. ret keeps its current value when tag 0 is absent, while the
        // strings are read with no fallback value.
        this.ret = _jce_is.read(this.ret, 0, false);
        this.uniqId = _jce_is.readString(1, false);
        this.traceId = _jce_is.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // ret is written on every call, including 0. The two strings are written only when
        // non-null.
        _jce_os.write(this.ret, 0);
        if (this.uniqId != null) {
            _jce_os.write(this.uniqId, 1);
        }
        if (this.traceId != null) {
            _jce_os.write(this.traceId, 2);
        }
    }
}
