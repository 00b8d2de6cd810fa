/*
 * Holds one fan-club join record (user id, room and show ids, bill number, coin and diamond
 * amounts, a join time and an optional MidasNeedInfo) and moves it to and from a stream through
 * readFrom and writeTo. The constructors fill the fields front to back in declared order. writeTo
 * sends each field with a fixed number from 0 to 7, and readFrom asks for the same numbers, so any
 * field added or renumbered must change in both methods together.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JoinLiveFanClubData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;
    public String roomID = "";
    public String showID = "";
    public String billNo = "";
    // 虚拟币价格
    public long coinNum = 0L;
    // 钻石/氪金币价格
    public long diamondNum = 0L;
    // 加入的时间戳
    public long timestamp = 0L;
    /**
     * Stays null unless the eight-argument constructor or readFrom sets it; while it is null,
     * writeTo leaves out number 7.
     */
    public MidasNeedInfo MidasInfo = null;

    public JoinLiveFanClubData(long uid, String roomID, String showID, String billNo, long coinNum, long diamondNum, long timestamp, MidasNeedInfo MidasInfo) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
        this.billNo= billNo;
        this.coinNum= coinNum;
        this.diamondNum= diamondNum;
        this.timestamp= timestamp;
        this.MidasInfo= MidasInfo;
    }

    /**
     * Each shorter overload sets only a leading run of these parameters, and the rest keep their
     * initial values; for example, new JoinLiveFanClubData(5L, "r") leaves showID and billNo as
     * "", and coinNum, diamondNum and timestamp as 0.
     */
    public JoinLiveFanClubData(long uid, String roomID, String showID, String billNo, long coinNum, long diamondNum, long timestamp) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
        this.billNo= billNo;
        this.coinNum= coinNum;
        this.diamondNum= diamondNum;
        this.timestamp= timestamp;
    }

    public JoinLiveFanClubData(long uid, String roomID, String showID, String billNo, long coinNum, long diamondNum) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
        this.billNo= billNo;
        this.coinNum= coinNum;
        this.diamondNum= diamondNum;
    }

    public JoinLiveFanClubData(long uid, String roomID, String showID, String billNo, long coinNum) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
        this.billNo= billNo;
        this.coinNum= coinNum;
    }

    public JoinLiveFanClubData(long uid, String roomID, String showID, String billNo) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
        this.billNo= billNo;
    }

    public JoinLiveFanClubData(long uid, String roomID, String showID) {
        this.uid= uid;
        this.roomID= roomID;
        this.showID= showID;
    }

    public JoinLiveFanClubData(long uid, String roomID) {
        this.uid= uid;
        this.roomID= roomID;
    }

    public JoinLiveFanClubData(long uid) {
        this.uid= uid;
    }

    public JoinLiveFanClubData() {

    }

    @Override
    public void readFrom(c_2 _is) {
        this.uid = _is.f(this.uid, 0, false);
        this.roomID = _is.y(1, false);
        this.showID = _is.y(2, false);
        this.billNo = _is.y(3, false);
        this.coinNum = _is.f(this.coinNum, 4, false);
        this.diamondNum = _is.f(this.diamondNum, 5, false);
        this.timestamp = _is.f(this.timestamp, 6, false);
        // The shared static cache_MidasInfo is passed along with number 7, and the result is cast
        // to MidasNeedInfo.
        this.MidasInfo = (MidasNeedInfo) _is.g(cache_MidasInfo, 7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uid, 0);
        // Null strings are skipped rather than written, so a record with a null roomID sends no
        // number 1 at all; the four long fields are written every time.
        if (this.roomID != null) {
            _os.m(this.roomID, 1);
        }

        if (this.showID != null) {
            _os.m(this.showID, 2);
        }

        if (this.billNo != null) {
            _os.m(this.billNo, 3);
        }

        _os.j(this.coinNum, 4);
        _os.j(this.diamondNum, 5);
        _os.j(this.timestamp, 6);
        if (this.MidasInfo != null) {
            _os.k(this.MidasInfo, 7);
        }

    }


    /**
     * One public instance, created when the class loads and shared by every JoinLiveFanClubData;
     * here it is only used as the argument to g in readFrom.
     */
    public static MidasNeedInfo cache_MidasInfo = new MidasNeedInfo();
}
