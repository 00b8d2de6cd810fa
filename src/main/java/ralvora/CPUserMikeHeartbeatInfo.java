/*
 * Carries one long, llUpdateTs, which writeTo always writes and readFrom reads under number 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CPUserMikeHeartbeatInfo extends JceStruct {
    /**
     * Stays 0 unless set by the one-argument constructor, direct assignment or readFrom.
     */
    public long llUpdateTs = 0;

    public CPUserMikeHeartbeatInfo() {
    }

    public CPUserMikeHeartbeatInfo(long llUpdateTs) {
        this.llUpdateTs = llUpdateTs;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.llUpdateTs = jceInputStream.f(this.llUpdateTs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.llUpdateTs, 0);
    }
}
