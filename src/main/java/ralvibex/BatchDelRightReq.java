/*
 * Describes a batch removal of rights in a room: a room id, a list of user ids, a long mask and a
 * source string. readFrom and writeTo exchange these under tags 0 to 3. The list read goes through
 * a static one-element sample list shared by all instances.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchDelRightReq extends JceStruct
{
    /**
     * Built once in the static block as a list holding the single value 0L. Every readFrom call
     * passes it in for tag 1, so it must not be cleared or replaced.
     */
    public static ArrayList<Long> cache_uid;
    private static final long serialVersionUID = 0;
    public long lRightMask;
    public String strFrom;
    public String strRoomId;
    public ArrayList<Long> uid;

    static {
        (BatchDelRightReq.cache_uid = new ArrayList<Long>()).add(0L);
    }

    /**
     * uid starts as null, not as an empty list, so writeTo leaves tag 1 out until a list is
     * assigned.
     */
    public BatchDelRightReq() {
        strRoomId = "";
        uid = null;
        lRightMask = 0L;
        strFrom = "";
    }

    public BatchDelRightReq(final String strRoomId) {
        uid = null;
        lRightMask = 0L;
        strFrom = "";
        this.strRoomId = strRoomId;
    }

    public BatchDelRightReq(final String strRoomId, final ArrayList<Long> uid) {
        lRightMask = 0L;
        strFrom = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
    }

    public BatchDelRightReq(final String strRoomId, final ArrayList<Long> uid, final long lRightMask) {
        strFrom = "";
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
    }

    public BatchDelRightReq(final String strRoomId, final ArrayList<Long> uid, final long lRightMask, final String strFrom) {
        this.strRoomId = strRoomId;
        this.uid = uid;
        this.lRightMask = lRightMask;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        strRoomId = jceInputStream.y(0, false);
        // The call's result is cast to ArrayList<Long> without a check, so a different list type
        // coming back would fail at runtime.
        uid = (ArrayList<Long>)jceInputStream.h(BatchDelRightReq.cache_uid, 1, false);
        // lRightMask passes its current value, 0 unless a constructor set it, along with tag 2.
        lRightMask = jceInputStream.f(lRightMask, 2, false);
        strFrom = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        // The list and both strings are guarded against null and skipped when absent; lRightMask
        // is written under tag 2 in every case.
        if (uid != null) {
            jceOutputStream.n(uid, 1);
        }
        jceOutputStream.j(lRightMask, 2);
        if (strFrom != null) {
            jceOutputStream.m(strFrom, 3);
        }
    }
}
