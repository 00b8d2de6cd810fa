/*
 * Encodes a session-list request as four always-written JCE fields: start (int, tag 0), last_ts
 * (long, tag 1), ss_type (int, tag 2) and new_version (int, tag 3). The constructor overloads fill
 * fields left to right and default the rest to 0, so new MailGetSessionListReq(20, 5L) encodes the
 * same as new MailGetSessionListReq(20, 5L, 0, 0).
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailGetSessionListReq extends JceStruct {
    public static int cache_ss_type;
    private static final long serialVersionUID = 0L;

    public int start;

    /**
     * Stored and encoded as a long, so values beyond int range survive a write and read.
     */
    public long last_ts;

    public int ss_type;

    public int new_version;

    public MailGetSessionListReq() {
        this.start = 0;
        this.last_ts = 0L;
        this.ss_type = 0;
        this.new_version = 0;
    }

    public MailGetSessionListReq(int start) {
        this.last_ts = 0L;
        this.ss_type = 0;
        this.new_version = 0;
        this.start = start;
    }

    public MailGetSessionListReq(int start, long last_ts) {
        this.ss_type = 0;
        this.new_version = 0;
        this.start = start;
        this.last_ts = last_ts;
    }

    public MailGetSessionListReq(int start, long last_ts, int ss_type) {
        this.new_version = 0;
        this.start = start;
        this.last_ts = last_ts;
        this.ss_type = ss_type;
    }

    public MailGetSessionListReq(int start, long last_ts, int ss_type, int new_version) {
        this.start = start;
        this.last_ts = last_ts;
        this.ss_type = ss_type;
        this.new_version = new_version;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional; when a sender omits one, the matching field keeps its current
        // value, 0 for an instance from the no-arg constructor.
        this.start = jceInputStream.read(this.start, 0, false);
        this.last_ts = jceInputStream.read(this.last_ts, 1, false);
        this.ss_type = jceInputStream.read(this.ss_type, 2, false);
        this.new_version = jceInputStream.read(this.new_version, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four fields are written even when zero, so every tag is present in output from this
        // class.
        jceOutputStream.write(this.start, 0);
        jceOutputStream.write(this.last_ts, 1);
        jceOutputStream.write(this.ss_type, 2);
        jceOutputStream.write(this.new_version, 3);
    }
}
