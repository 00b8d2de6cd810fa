/*
 * Pairs an int result code with a message string for a deletion reply, as tags 0 and 1. The
 * message is written only when it is not null, the code every time.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuFileDeleteRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iCode;
    public String sMsg;

    /**
     * The default reply is code 0 with an empty message, so both tags are written.
     */
    public QnuFileDeleteRsp() {
        this.iCode = 0;
        this.sMsg = "";
    }
    public QnuFileDeleteRsp(final int iCode) {
        this.sMsg = "";
        this.iCode = iCode;
    }
    public QnuFileDeleteRsp(final int iCode, final String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}
