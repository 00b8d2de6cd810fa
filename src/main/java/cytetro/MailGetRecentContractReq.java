/*
 * Sends two ints, start at tag 0 and ss_type at tag 1, as a JCE struct; both are always written
 * and both are read as optional.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetRecentContractReq extends JceStruct {
    public static int cache_ss_type;
    private static final long serialVersionUID = 0L;
    public int start;
    public int ss_type;

    public MailGetRecentContractReq() {
        this.start = 0;
        this.ss_type = 0;
    }

    /**
     * Leaves ss_type at 0, so new MailGetRecentContractReq(5) encodes exactly like new
     * MailGetRecentContractReq(5, 0).
     */
    public MailGetRecentContractReq(int start) {
        this.ss_type = 0;

        this.start = start;
    }

    public MailGetRecentContractReq(int start, int ss_type) {

        this.start = start;
        this.ss_type = ss_type;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.start = jceInputStream.read(this.start, 0, false);
        // Tags are read in ascending order, matching writeTo; an absent tag leaves the field at
        // its prior value.
        this.ss_type = jceInputStream.read(this.ss_type, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start, 0);
        jceOutputStream.write(this.ss_type, 1);
    }
}
