/*
 * Holds strLastHcUgcId, a long uTs and a byte bHasMore under numbers 0, 1 and 2. Unlike most
 * structs here, all three are read with true and written with no null checks, so writeTo emits
 * every field each time.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendHc extends JceStruct {
    private static final long serialVersionUID = 0L;
    public byte bHasMore;
    public String strLastHcUgcId;
    public long uTs;

    public FriendHc() {
        this.strLastHcUgcId = "";
        this.uTs = 0;
        // bHasMore starts at 0 here, whereas the similar bHashMore in FriendHcPassBack starts at
        // 1.
        this.bHasMore = (byte) 0;
    }

    public FriendHc(String strLastHcUgcId) {
        this.uTs = 0;
        this.bHasMore = (byte) 0;
        this.strLastHcUgcId = strLastHcUgcId;
    }

    public FriendHc(String strLastHcUgcId, long uTs) {
        this.bHasMore = (byte) 0;
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
    }

    public FriendHc(String strLastHcUgcId, long uTs, byte bHasMore) {
        this.strLastHcUgcId = strLastHcUgcId;
        this.uTs = uTs;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strLastHcUgcId = jceInputStream.y(0, true);
        this.uTs = jceInputStream.f(this.uTs, 1, true);
        this.bHasMore = jceInputStream.b(this.bHasMore, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // No null check: a null strLastHcUgcId is handed straight to the write call; only the
        // no-argument constructor supplies an empty string.
        jceOutputStream.m(this.strLastHcUgcId, 0);
        jceOutputStream.j(this.uTs, 1);
        jceOutputStream.f(this.bHasMore, 2);
    }
}
