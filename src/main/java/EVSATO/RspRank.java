/*
 * RspRank holds a user id, area and zone ids, a total count, a list of Player entries and one
 * extra Player. The JceStruct readFrom and writeTo overrides serialize them at tags 0 to 5.
 * Constructors take a growing prefix of the fields in that tag order, and anything not passed
 * keeps 0 or null. Static template objects for the list and the single Player are given to
 * readFrom so it can rebuild those nested values.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspRank extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static Player cache_postPlayer = new Player();
    public static ArrayList<Player> cache_vecRankPlayerList = new ArrayList<>();
    public long uiAreaID = 0;
    public long uiTotalNum = 0;
    public long uiUid = 0;
    public long uiZoneID = 0;
    public ArrayList<Player> vecRankPlayerList = null;
    public Player postPlayer = null;

    static {
        // The single default Player here serves only as the type template for the tag 4 list read.
        // It is shared across all reads.
        cache_vecRankPlayerList.add(new Player());
    }

    public RspRank() {
    }

    public RspRank(long uiUid) {
        this.uiUid = uiUid;
    }

    public RspRank(long uiUid, long uiAreaID) {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
    }

    public RspRank(long uiUid, long uiAreaID, long uiZoneID) {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiZoneID = uiZoneID;
    }

    public RspRank(long uiUid, long uiAreaID, long uiZoneID, long uiTotalNum) {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiZoneID = uiZoneID;
        this.uiTotalNum = uiTotalNum;
    }

    public RspRank(long uiUid, long uiAreaID, long uiZoneID, long uiTotalNum, ArrayList<Player> vecRankPlayerList) {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiZoneID = uiZoneID;
        this.uiTotalNum = uiTotalNum;
        this.vecRankPlayerList = vecRankPlayerList;
    }

    public RspRank(long uiUid, long uiAreaID, long uiZoneID, long uiTotalNum, ArrayList<Player> vecRankPlayerList, Player postPlayer) {
        this.uiUid = uiUid;
        this.uiAreaID = uiAreaID;
        this.uiZoneID = uiZoneID;
        this.uiTotalNum = uiTotalNum;
        this.vecRankPlayerList = vecRankPlayerList;
        this.postPlayer = postPlayer;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The tag order must match writeTo exactly: 0 uid, 1 area, 2 zone, 3 total, 4 list, 5
        // player. The constructor arguments follow this same order (uid, area, zone, total), not
        // the order in which the fields are declared.
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiAreaID = jceInputStream.f(this.uiAreaID, 1, true);
        this.uiZoneID = jceInputStream.f(this.uiZoneID, 2, true);
        this.uiTotalNum = jceInputStream.f(this.uiTotalNum, 3, true);
        this.vecRankPlayerList = (ArrayList) jceInputStream.h(cache_vecRankPlayerList, 4, true);
        this.postPlayer = (Player) jceInputStream.g(cache_postPlayer, 5, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiAreaID, 1);
        jceOutputStream.j(this.uiZoneID, 2);
        jceOutputStream.j(this.uiTotalNum, 3);
        jceOutputStream.n(this.vecRankPlayerList, 4);
        jceOutputStream.k(this.postPlayer, 5);
    }
}
