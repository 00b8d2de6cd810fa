/*
 * Carries a long timestamp, an int pid and an ip string through a JCE stream under tags 0 to 2.
 * The ip defaults to an empty string and is written only when it is non-null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UniformRankHeartbeat extends JceStruct {
    private static final long serialVersionUID = 0;
    public long ts = 0;
    public int pid = 0;
    public String ip = "";

    public UniformRankHeartbeat() {
    }

    public UniformRankHeartbeat(long ts) {
        this.pid = 0;
        this.ip = "";
        this.ts = ts;
    }

    public UniformRankHeartbeat(long ts, int pid) {
        this.ip = "";
        this.ts = ts;
        this.pid = pid;
    }

    public UniformRankHeartbeat(long ts, int pid, String ip) {
        this.ts = ts;
        this.pid = pid;
        this.ip = ip;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ts = jceInputStream.f(this.ts, 0, false);
        // pid is an int, so it goes through a separate reader call from the long ts. writeTo
        // likewise uses a separate call for it at tag 1.
        this.pid = jceInputStream.e(this.pid, 1, false);
        this.ip = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.ts, 0);
        jceOutputStream.i(this.pid, 1);
        String ip = this.ip;
        if (ip != null) {
            jceOutputStream.m(ip, 2);
        }
    }
}
