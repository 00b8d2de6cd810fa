/*
 * Pairs an app id with a user id as two longs, read and written at indices 0 and 1; instances
 * serve as stUser and stMatchUser in the match request and reply.
 */
package pelbebex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RandomMatchUser extends JceStruct {
    public long uAppId = 0L;
    public long uUid = 0L;

    public RandomMatchUser() {
    }

    public RandomMatchUser(long uAppId, long uUid) {
        this.uAppId = uAppId;
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 inputstream) {
        this.uAppId = inputstream.f(this.uAppId, 0, false);
        this.uUid = inputstream.f(this.uUid, 1, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.j(this.uAppId, 0);
        jceoutputstream.j(this.uUid, 1);
    }
}
