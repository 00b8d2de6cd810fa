/*
 * A command request: a CmdHead header, a string body and a sign string, under JCE tags 0, 1 and 2.
 * writeTo skips any of the three that is null, so the header is omitted from a default-constructed
 * request.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ExecCmdReq extends JceStruct {
    /**
     * Static template telling the reader to build a CmdHead for tag 0; one instance shared by all
     * requests.
     */
    public static CmdHead cache_stHead;
    public CmdHead stHead;
    public String sign;
    public String strBody;

    static {
        cache_stHead = new CmdHead();
    }

    public ExecCmdReq() {
        this.stHead = null;
        this.strBody = "";
        this.sign = "";
    }

    public ExecCmdReq(CmdHead stHead, String strBody, String sign) {
        this.stHead = stHead;
        this.strBody = strBody;
        this.sign = sign;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stHead = (CmdHead) jceInputStream.read(cache_stHead, 0, false);
        // The body is carried as a plain string; its format is not checked here.
        this.strBody = jceInputStream.readString(1, false);
        this.sign = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        CmdHead cmdHead = this.stHead;
        if (cmdHead != null) {
            jceOutputStream.write(cmdHead, 0);
        }
        String strBody = this.strBody;
        if (strBody != null) {
            jceOutputStream.write(strBody, 1);
        }
        String sign = this.sign;
        if (sign != null) {
            jceOutputStream.write(sign, 2);
        }
    }
}
