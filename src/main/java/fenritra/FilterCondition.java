/*
 * Holds a begin time, an end time and the vctCountryId integer list, and moves them over a JCE
 * stream as fields 0, 1 and 2. FirstClassInfo, PlaylistDetailInfo, PlaylistSimpleInfo and
 * PopSingerInfo each embed one and keep a shared default instance for their read call.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FilterCondition extends JceStruct {
    public static ArrayList<Integer> cache_vctCountryId = new ArrayList<>();
    private static final long serialVersionUID = 0;
    /**
     * The constructors store both times exactly as given, with no ordering or range checks between
     * uBeginTime and uEndTime.
     */
    public long uBeginTime = 0;
    public long uEndTime = 0;
    public ArrayList<Integer> vctCountryId = null;

    public FilterCondition() {
    }

    public FilterCondition(long uBeginTime) {
        this.uBeginTime = uBeginTime;
    }

    public FilterCondition(long uBeginTime, long uEndTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public FilterCondition(long uBeginTime, long uEndTime, ArrayList<Integer> vctCountryId) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.vctCountryId = vctCountryId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uBeginTime = jceInputStream.f(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.f(this.uEndTime, 1, false);
        this.vctCountryId = (ArrayList) jceInputStream.h(cache_vctCountryId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both times are always written, so even a default object sends numbers 0 and 1. The list
        // is sent only when non-null.
        jceOutputStream.j(this.uBeginTime, 0);
        jceOutputStream.j(this.uEndTime, 1);
        ArrayList<Integer> vctCountryId = this.vctCountryId;
        if (vctCountryId != null) {
            jceOutputStream.n(vctCountryId, 2);
        }
    }

    static {
        // Gives the shared cache_vctCountryId its one element before any read uses it.
        cache_vctCountryId.add(0);
    }
}
