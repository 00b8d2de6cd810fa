/*
 * Holds, for a pair of sides called own and other, each side's room data and season record, plus a
 * begin time, an id string, a total duration in seconds, and sequence, type and season numbers.
 * writeTo and readFrom pass these ten fields under numbers 0 to 9, and the constructors add fields
 * one at a time in that same order. Nested values are read by handing a shared static template of
 * the right type to the reader and casting what comes back.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKBeginInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * readFrom passes one of these four templates, alongside its number, for each nested field and
     * casts the result to that field's type. They are static, so every instance and every readFrom
     * call uses the same four objects, and a change to one reaches all later reads.
     */
    public static PkRoomInfo cache_stOwnSide = new PkRoomInfo();
    public static PkRoomInfo cache_stOtherSide = new PkRoomInfo();
    public static UserSeasonInfo cache_stOwnSideSeasonInfo = new UserSeasonInfo();
    public static UserSeasonInfo cache_stOtherSideSeasonInfo = new UserSeasonInfo();
    /**
     * Declaration order differs from number order: stOwnSide is number 0 and stOtherSide is number
     * 1. When adding or moving fields, go by writeTo and readFrom, not by this list.
     */
    public PkRoomInfo stOtherSide = null;
    public PkRoomInfo stOwnSide = null;
    public String strPKId = "";
    public long uBeginTime = 0;
    public long uPkSeq = 0;
    public long uPkType = 0;
    public long uSeasonId = 0;
    public long uTotalPKDurationSeconds = 0;
    /**
     * Both season records start null, so unless they are set they are left out of writeTo's
     * output.
     */
    public UserSeasonInfo stOwnSideSeasonInfo = null;
    public UserSeasonInfo stOtherSideSeasonInfo = null;

    public LivePKBeginInfo() {
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide) {
        this.stOwnSide = stOwnSide;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds, long uPkSeq) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uPkSeq = uPkSeq;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds, long uPkSeq, long uPkType) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uPkSeq = uPkSeq;
        this.uPkType = uPkType;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds, long uPkSeq, long uPkType, long uSeasonId) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uPkSeq = uPkSeq;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
    }

    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds, long uPkSeq, long uPkType, long uSeasonId, UserSeasonInfo stOwnSideSeasonInfo) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uPkSeq = uPkSeq;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
        this.stOwnSideSeasonInfo = stOwnSideSeasonInfo;
    }

    /**
     * The widest constructor takes all ten fields in number order, 0 through 9. For example, the
     * three-argument form sets numbers 0 to 2 and leaves strPKId empty and the later counters at
     * 0.
     */
    public LivePKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uBeginTime, String strPKId, long uTotalPKDurationSeconds, long uPkSeq, long uPkType, long uSeasonId, UserSeasonInfo stOwnSideSeasonInfo, UserSeasonInfo stOtherSideSeasonInfo) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.uBeginTime = uBeginTime;
        this.strPKId = strPKId;
        this.uTotalPKDurationSeconds = uTotalPKDurationSeconds;
        this.uPkSeq = uPkSeq;
        this.uPkType = uPkType;
        this.uSeasonId = uSeasonId;
        this.stOwnSideSeasonInfo = stOwnSideSeasonInfo;
        this.stOtherSideSeasonInfo = stOtherSideSeasonInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        // Each nested object and the id string are written only when non-null. The five long
        // values are always written, so a begin time of 0 still goes out.
        if (this.stOwnSide != null) {
            _os.k(this.stOwnSide, 0);
        }
        if (this.stOtherSide != null) {
            _os.k(this.stOtherSide, 1);
        }
        _os.j(this.uBeginTime, 2);
        if (this.strPKId != null) {
            _os.m(this.strPKId, 3);
        }
        _os.j(this.uTotalPKDurationSeconds, 4);
        _os.j(this.uPkSeq, 5);
        _os.j(this.uPkType, 6);
        _os.j(this.uSeasonId, 7);
        if (this.stOwnSideSeasonInfo != null) {
            _os.k(this.stOwnSideSeasonInfo, 8);
        }
        if (this.stOtherSideSeasonInfo != null) {
            _os.k(this.stOtherSideSeasonInfo, 9);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        // Numbers must mirror writeTo exactly. Nested fields go through the static templates above
        // and are cast back, while long fields pass their current value along with the number.
        this.stOwnSide = (PkRoomInfo) _is.g(cache_stOwnSide, 0, false);
        this.stOtherSide = (PkRoomInfo) _is.g(cache_stOtherSide, 1, false);
        this.uBeginTime = _is.f(this.uBeginTime, 2, false);
        this.strPKId = _is.y(3, false);
        this.uTotalPKDurationSeconds = _is.f(this.uTotalPKDurationSeconds, 4, false);
        this.uPkSeq = _is.f(this.uPkSeq, 5, false);
        this.uPkType = _is.f(this.uPkType, 6, false);
        this.uSeasonId = _is.f(this.uSeasonId, 7, false);
        this.stOwnSideSeasonInfo = (UserSeasonInfo) _is.g(cache_stOwnSideSeasonInfo, 8, false);
        this.stOtherSideSeasonInfo = (UserSeasonInfo) _is.g(cache_stOtherSideSeasonInfo, 9, false);
    }
}
