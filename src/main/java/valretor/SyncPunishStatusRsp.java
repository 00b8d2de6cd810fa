/*
 * Carries a remaining time as a long under tag 0 and a prompt string under tag 1. The time is
 * always written, and the prompt only when it is not null.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 同步剩余恢复的时间
 */
public class SyncPunishStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long remaining_time = 0L;
    public String prompt_str = "";

    public SyncPunishStatusRsp() {
    }

    public SyncPunishStatusRsp(long remaining_time) {
        this.remaining_time = remaining_time;
    }

    public SyncPunishStatusRsp(long remaining_time, String prompt_str) {
        this.remaining_time = remaining_time;
        this.prompt_str = prompt_str;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.remaining_time = jceInputStream.f(this.remaining_time, 0, false);
        // The string read takes no current value, so prompt_str is replaced by whatever the reader
        // returns for tag 1.
        this.prompt_str     = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.remaining_time, 0);

        String prompt_str = this.prompt_str;
        // A null prompt writes nothing, so tag 1 is then missing from the output.
        if (prompt_str != null) {
            jceOutputStream.m(prompt_str, 1);
        }
    }
}
