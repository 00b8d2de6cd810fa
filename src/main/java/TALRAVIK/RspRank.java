/*
 * Carries a ranking reply as a JCE struct: a uid, a total count, a Player, three maps from String
 * to Player lists, two Player lists, a CampusInfo list, a result code and a period number. The
 * eleven tags, 0 to 10, follow the field declaration order, and readFrom and writeTo must keep
 * them paired. When reading, only iResult (tag 9) is required; every other tag is optional.
 * writeTo always writes the four numeric fields but drops any of the seven reference fields that
 * are null. Instances are built by telescoping constructors or filled from a stream by calling
 * readFrom on a blank instance.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RspRank extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Static prototypes shared by every instance; readFrom passes them to the stream for tags 2 to
     * 8, and the static block below gives each collection its single element.
     */
    public static Player cache_postPlayer = new Player();
    public static Map<String, ArrayList<Player>> cache_outPlayer1 = new HashMap<>();
    public static Map<String, ArrayList<Player>> cache_outPlayer2;
    public static Map<String, ArrayList<Player>> cache_outPlayer3;
    public static ArrayList<Player> cache_outPlayer4;
    public static ArrayList<CampusInfo> cache_outCampus1;
    public static ArrayList<Player> cache_outPlayer5;

    static {
        // Gives each collection prototype exactly one element: each map gets one String key mapped
        // to a one-Player list, and each list gets one Player or CampusInfo. This way the key and
        // element types are present in every prototype that readFrom hands to the stream.
        // cache_outPlayer1 is created at its declaration, which runs before this block, so all
        // prototypes are complete before any instance exists.
        ArrayList<Player> list1 = new ArrayList<>();
        list1.add(new Player());
        cache_outPlayer1.put("", list1);
        cache_outPlayer2 = new HashMap<>();
        ArrayList<Player> list2 = new ArrayList<>();
        list2.add(new Player());
        cache_outPlayer2.put("", list2);
        cache_outPlayer3 = new HashMap<>();
        ArrayList<Player> list3 = new ArrayList<>();
        list3.add(new Player());
        cache_outPlayer3.put("", list3);
        cache_outPlayer4 = new ArrayList<Player>();
        Player player4 = new Player();
        cache_outPlayer4.add(player4);
        cache_outCampus1 = new ArrayList<>();
        CampusInfo campusInfo = new CampusInfo();
        cache_outCampus1.add(campusInfo);
        cache_outPlayer5 = new ArrayList<>();
        Player player5 = new Player();
        cache_outPlayer5.add(player5);
    }

    public long uiUid;
    public long uiTotalNum;
    /**
     * Read from tag 2 against cache_postPlayer and written only when non-null.
     */
    public Player postPlayer;
    /**
     * Tags 3, 4 and 5 hold the same types, but each is decoded against its own prototype,
     * cache_outPlayer1 to cache_outPlayer3.
     */
    public Map<String, ArrayList<Player>> outPlayer1;
    public Map<String, ArrayList<Player>> outPlayer2;
    public Map<String, ArrayList<Player>> outPlayer3;
    /**
     * Tags 6 and 8 both hold Player lists with separate prototypes; outCampus1, between them at
     * tag 7, holds CampusInfo.
     */
    public ArrayList<Player> outPlayer4;
    public ArrayList<CampusInfo> outCampus1;
    public ArrayList<Player> outPlayer5;
    /**
     * iResult is the only field the reader requires (tag 9); the rest of a decoded instance
     * depends on which tags the sender included.
     */
    public int iResult;
    public long uiPeriod;

    /**
     * Each constructor takes the fields in tag order up to a cut-off and zeroes or nulls the rest.
     * For example, RspRank(5L, 100L) gives uiUid 5 and uiTotalNum 100 with every reference field
     * null, so writeTo emits only tags 0, 1, 9 and 10.
     */
    public RspRank() {
        uiUid = 0L;
        uiTotalNum = 0L;
        postPlayer = null;
        outPlayer1 = null;
        outPlayer2 = null;
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
    }

    public RspRank(long uiUid) {
        uiTotalNum = 0L;
        postPlayer = null;
        outPlayer1 = null;
        outPlayer2 = null;
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
    }

    public RspRank(long uiUid, long uiTotalNum) {
        postPlayer = null;
        outPlayer1 = null;
        outPlayer2 = null;
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer) {
        outPlayer1 = null;
        outPlayer2 = null;
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1) {
        outPlayer2 = null;
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2) {
        outPlayer3 = null;
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3) {
        outPlayer4 = null;
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3, ArrayList<Player> outPlayer4) {
        outCampus1 = null;
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
        this.outPlayer4 = outPlayer4;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3, ArrayList<Player> outPlayer4, ArrayList<CampusInfo> outCampus1) {
        outPlayer5 = null;
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
        this.outPlayer4 = outPlayer4;
        this.outCampus1 = outCampus1;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3, ArrayList<Player> outPlayer4, ArrayList<CampusInfo> outCampus1, ArrayList<Player> outPlayer5) {
        iResult = 0;
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
        this.outPlayer4 = outPlayer4;
        this.outCampus1 = outCampus1;
        this.outPlayer5 = outPlayer5;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3, ArrayList<Player> outPlayer4, ArrayList<CampusInfo> outCampus1, ArrayList<Player> outPlayer5, int iResult) {
        uiPeriod = 0L;
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
        this.outPlayer4 = outPlayer4;
        this.outCampus1 = outCampus1;
        this.outPlayer5 = outPlayer5;
        this.iResult = iResult;
    }

    public RspRank(long uiUid, long uiTotalNum, Player postPlayer, Map<String, ArrayList<Player>> outPlayer1, Map<String, ArrayList<Player>> outPlayer2, Map<String, ArrayList<Player>> outPlayer3, ArrayList<Player> outPlayer4, ArrayList<CampusInfo> outCampus1, ArrayList<Player> outPlayer5, int iResult, long uiPeriod) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.postPlayer = postPlayer;
        this.outPlayer1 = outPlayer1;
        this.outPlayer2 = outPlayer2;
        this.outPlayer3 = outPlayer3;
        this.outPlayer4 = outPlayer4;
        this.outCampus1 = outCampus1;
        this.outPlayer5 = outPlayer5;
        this.iResult = iResult;
        this.uiPeriod = uiPeriod;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag except 9 is optional. Each numeric read passes in the current value and
        // assigns back the result, so on a fresh instance an absent uiUid, uiTotalNum or uiPeriod
        // stays 0.
        uiUid = _is.read(uiUid, 0, false);
        uiTotalNum = _is.read(uiTotalNum, 1, false);
        postPlayer = (Player)_is.read(cache_postPlayer, 2, false);
        // These casts are unchecked, so the generic types of these fields hold only as far as the
        // decoded data matches the prototypes.
        outPlayer1 = (Map)_is.read(cache_outPlayer1, 3, false);
        outPlayer2 = (Map)_is.read(cache_outPlayer2, 4, false);
        outPlayer3 = (Map)_is.read(cache_outPlayer3, 5, false);
        outPlayer4 = (ArrayList)_is.read(cache_outPlayer4, 6, false);
        outCampus1 = (ArrayList)_is.read(cache_outCampus1, 7, false);
        outPlayer5 = (ArrayList)_is.read(cache_outPlayer5, 8, false);
        // Required: a message without tag 9 is rejected even when every other tag is present.
        iResult = _is.read(iResult, 9, true);
        uiPeriod = _is.read(uiPeriod, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The four numeric fields are written every time, even when zero, so a reader always finds
        // tags 0, 1, 9 and 10.
        _os.write(uiUid, 0);
        _os.write(uiTotalNum, 1);
        // Null reference fields are skipped, which the reader accepts because it treats tags 2 to
        // 8 as optional.
        if (null != postPlayer) {
            _os.write(postPlayer, 2);
        }

        if (null != outPlayer1) {
            _os.write(outPlayer1, 3);
        }

        if (null != outPlayer2) {
            _os.write(outPlayer2, 4);
        }

        if (null != outPlayer3) {
            _os.write(outPlayer3, 5);
        }

        if (null != outPlayer4) {
            _os.write(outPlayer4, 6);
        }

        if (null != outCampus1) {
            _os.write(outCampus1, 7);
        }

        if (null != outPlayer5) {
            _os.write(outPlayer5, 8);
        }

        _os.write(iResult, 9);
        _os.write(uiPeriod, 10);
    }
}
