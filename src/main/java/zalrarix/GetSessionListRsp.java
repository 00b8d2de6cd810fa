/*
 * Holds a SessionInfo list, an int hasMore, a passback byte array and a long maxMailSeq under tags
 * 0 to 3. Its constructors form a chain of overloads: each extra argument fills the next tag, and
 * the rest keep null or 0. readFrom and writeTo follow the same tag order. The two static cache
 * fields feed the list and byte-array reads.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.SessionInfo;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSessionListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<SessionInfo> sessionList;
    public int hasMore;
    public byte[] passback;
    public long maxMailSeq;

    public GetSessionListRsp() {
        this.sessionList = null;
        hasMore = 0;
        passback = null;
        maxMailSeq = 0;
    }

    public GetSessionListRsp(ArrayList<SessionInfo> sessionList) {
        this.hasMore = 0;
        this.passback = null;
        this.maxMailSeq = 0;
        this.sessionList = sessionList;
    }

    public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore) {
        this.passback = null;
        this.maxMailSeq = 0;
        this.sessionList = sessionList;
        this.hasMore = hasMore;
    }

    public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore, byte[] passback) {
        this.maxMailSeq = 0;
        this.sessionList = sessionList;
        this.hasMore = hasMore;
        this.passback = passback;
    }

    public GetSessionListRsp(ArrayList<SessionInfo> sessionList, int hasMore, byte[] passback, long maxMailSeq) {
        this.sessionList = sessionList;
        this.hasMore = hasMore;
        this.passback = passback;
        this.maxMailSeq = maxMailSeq;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        sessionList = (ArrayList<SessionInfo>) jceInputStream.h(cache_sessionList, 0, false);
        hasMore = jceInputStream.e(hasMore, 1, false);
        passback = jceInputStream.k(cache_passback, 2, false);
        // The long at tag 3 is read like hasMore, passing the field's current value along with the
        // tag.
        maxMailSeq = jceInputStream.f(maxMailSeq, 3, false);
    }

    /**
     * The two primitives are always written. With sessionList set and passback null, the calls go
     * to tags 0, 1 and 3, and tag 2 is left out.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != sessionList) {
            jceOutputStream.n(sessionList, 0);
        }
        jceOutputStream.i(hasMore, 1);
        if (null != passback) {
            jceOutputStream.r(passback, 2);
        }
        jceOutputStream.j(maxMailSeq, 3);
    }

    /**
     * Static one-element list shared by every instance. At class load, the default SessionInfo
     * added in the static block is its only entry.
     */
    public static ArrayList<SessionInfo> cache_sessionList = new ArrayList<>();
    public static byte[] cache_passback;

    static {
        cache_sessionList.add(new SessionInfo());
        cache_passback = new byte[1];
        cache_passback[0] = (byte) 0;
    }
}
