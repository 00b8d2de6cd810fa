/*
 * RspProfile carries a user id, a total count, a list of UgcInfo entries, a gap-flower count, one
 * Player and an int result. The JceStruct readFrom and writeTo overrides move them using tags 0,
 * 1, 2, 4, 5 and 6. Its constructors fill a growing prefix of those fields in tag order and leave
 * the rest at 0 or null. The two static cache fields give readFrom template objects for the list
 * and for the nested Player.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RspProfile extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * This is the template handed to readFrom for tag 5. Being static, one instance is shared by
     * every RspProfile read.
     */
    public static Player cache_postPlayer = new Player();
    public static ArrayList<UgcInfo> cache_vecUgcList = new ArrayList<>();
    public long uiGapFlowerNum = 0;
    public long uiTotalNum = 0;
    public long uiUid = 0;
    public ArrayList<UgcInfo> vecUgcList = null;
    public Player postPlayer = null;
    /**
     * iResult is the only int field. It is read with e and written with i, while the long fields
     * use f and j.
     */
    public int iResult = 0;

    static {
        cache_vecUgcList.add(new UgcInfo());
    }

    public RspProfile() {
    }

    public RspProfile(long uiUid) {
        this.uiUid = uiUid;
    }

    public RspProfile(long uiUid, long uiTotalNum) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
    }

    public RspProfile(long uiUid, long uiTotalNum, ArrayList<UgcInfo> vecUgcList) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.vecUgcList = vecUgcList;
    }

    public RspProfile(long uiUid, long uiTotalNum, ArrayList<UgcInfo> vecUgcList, long uiGapFlowerNum) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.vecUgcList = vecUgcList;
        this.uiGapFlowerNum = uiGapFlowerNum;
    }

    public RspProfile(long uiUid, long uiTotalNum, ArrayList<UgcInfo> vecUgcList, long uiGapFlowerNum, Player postPlayer) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.vecUgcList = vecUgcList;
        this.uiGapFlowerNum = uiGapFlowerNum;
        this.postPlayer = postPlayer;
    }

    public RspProfile(long uiUid, long uiTotalNum, ArrayList<UgcInfo> vecUgcList, long uiGapFlowerNum, Player postPlayer, int iResult) {
        this.uiUid = uiUid;
        this.uiTotalNum = uiTotalNum;
        this.vecUgcList = vecUgcList;
        this.uiGapFlowerNum = uiGapFlowerNum;
        this.postPlayer = postPlayer;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiTotalNum = jceInputStream.f(this.uiTotalNum, 1, true);
        this.vecUgcList = (ArrayList) jceInputStream.h(cache_vecUgcList, 2, true);
        // No field uses tag 3, so uiGapFlowerNum goes straight to tag 4. writeTo skips 3 the same
        // way, so any renumbering here must be matched there.
        this.uiGapFlowerNum = jceInputStream.f(this.uiGapFlowerNum, 4, true);
        this.postPlayer = (Player) jceInputStream.g(cache_postPlayer, 5, true);
        this.iResult = jceInputStream.e(this.iResult, 6, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiTotalNum, 1);
        jceOutputStream.n(this.vecUgcList, 2);
        jceOutputStream.j(this.uiGapFlowerNum, 4);
        jceOutputStream.k(this.postPlayer, 5);
        jceOutputStream.i(this.iResult, 6);
    }
}
