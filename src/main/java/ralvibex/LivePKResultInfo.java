/*
 * Holds, for an own side and an other side, their room data, plus an id string, a winner user id,
 * an end time and a sequence number, passed under numbers 0 to 5 through writeTo and readFrom. The
 * constructors add fields in number order. Nested room data is read through shared static
 * templates and cast back to PkRoomInfo.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKResultInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * These templates are shared by every instance and every readFrom call. Each is passed in for
     * the nested field with the matching number: 0 for the own side and 1 for the other side.
     */
    public static PkRoomInfo cache_stOwnSide = new PkRoomInfo();
    public static PkRoomInfo cache_stOtherSide = new PkRoomInfo();
    /**
     * These are declared in a different order from their numbers: uWinnerUid is 3 and uPkSeq is 5
     * in writeTo and readFrom.
     */
    public long uWinnerUid = 0;
    public long uPkSeq = 0;
    public PkRoomInfo stOtherSide = null;
    public PkRoomInfo stOwnSide = null;
    public String strPKId = "";
    public long uEndTime = 0;

    public LivePKResultInfo() {
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide) {
        this.stOwnSide = stOwnSide;
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uWinnerUid) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uWinnerUid, long uEndTime) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
    }

    public LivePKResultInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, String strPKId, long uWinnerUid, long uEndTime, long uPkSeq) {
        this.stOwnSide = stOwnSide;
        this.stOtherSide = stOtherSide;
        this.strPKId = strPKId;
        this.uWinnerUid = uWinnerUid;
        this.uEndTime = uEndTime;
        this.uPkSeq = uPkSeq;
    }

    @Override
    public void writeTo(d_2 _os) {
        if (this.stOwnSide != null) {
            _os.k(this.stOwnSide, 0);
        }
        if (this.stOtherSide != null) {
            _os.k(this.stOtherSide, 1);
        }
        if (this.strPKId != null) {
            _os.m(this.strPKId, 2);
        }
        // The three longs are always written, so a winner id of 0 still goes out. Only null nested
        // objects and a null id string are skipped.
        _os.j(this.uWinnerUid, 3);
        _os.j(this.uEndTime, 4);
        _os.j(this.uPkSeq, 5);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stOwnSide = (PkRoomInfo) _is.g(cache_stOwnSide, 0, false);
        this.stOtherSide = (PkRoomInfo) _is.g(cache_stOtherSide, 1, false);
        this.strPKId = _is.y(2, false);
        this.uWinnerUid = _is.f(this.uWinnerUid, 3, false);
        this.uEndTime = _is.f(this.uEndTime, 4, false);
        this.uPkSeq = _is.f(this.uPkSeq, 5, false);
    }
}
