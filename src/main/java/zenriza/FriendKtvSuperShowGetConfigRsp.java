/*
 * Holds a show configuration: a current gift goal at tag 0, a list of goals at tag 1, an open flag
 * at tag 2 and a score-rank list at tag 3. readFrom and writeTo walk the tags in that order.
 * writeTo always emits the long and the boolean but drops either list while it is null. Two static
 * cache lists, each seeded with a single 0L at class load, are shared by all instances and passed
 * to the stream when the lists are read.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvSuperShowGetConfigRsp extends JceStruct {
    public static ArrayList<Long> cache_vecScoreRank;
    public static ArrayList<Long> cache_vecSendGiftKBGoal;
    private static final long serialVersionUID = 0;
    /**
     * Defaults to true, so a response built without the three- or four-argument constructor
     * reports true at tag 2.
     */
    public boolean bIsSuperShowOpen = true;
    public long uCurSendGiftKBGoal = 0;
    public ArrayList<Long> vecScoreRank = null;
    public ArrayList<Long> vecSendGiftKBGoal = null;

    public FriendKtvSuperShowGetConfigRsp() {
    }

    /**
     * Constructor parameters follow tag order (0 to 3), which differs from the order in which the
     * fields are declared above.
     */
    public FriendKtvSuperShowGetConfigRsp(long uCurSendGiftKBGoal) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
    }

    public FriendKtvSuperShowGetConfigRsp(long uCurSendGiftKBGoal, ArrayList<Long> vecSendGiftKBGoal) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.vecSendGiftKBGoal = vecSendGiftKBGoal;
    }

    public FriendKtvSuperShowGetConfigRsp(long uCurSendGiftKBGoal, ArrayList<Long> vecSendGiftKBGoal, boolean bIsSuperShowOpen) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.vecSendGiftKBGoal = vecSendGiftKBGoal;
        this.bIsSuperShowOpen = bIsSuperShowOpen;
    }

    public FriendKtvSuperShowGetConfigRsp(long uCurSendGiftKBGoal, ArrayList<Long> vecSendGiftKBGoal, boolean bIsSuperShowOpen, ArrayList<Long> vecScoreRank) {
        this.uCurSendGiftKBGoal = uCurSendGiftKBGoal;
        this.vecSendGiftKBGoal = vecSendGiftKBGoal;
        this.bIsSuperShowOpen = bIsSuperShowOpen;
        this.vecScoreRank = vecScoreRank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCurSendGiftKBGoal = jceInputStream.f(this.uCurSendGiftKBGoal, 0, false);
        // Each list read is given its own cache, and the result is cast to a raw ArrayList without
        // an element-type check.
        this.vecSendGiftKBGoal = (ArrayList) jceInputStream.h(cache_vecSendGiftKBGoal, 1, false);
        this.bIsSuperShowOpen = jceInputStream.j(this.bIsSuperShowOpen, 2, false);
        this.vecScoreRank = (ArrayList) jceInputStream.h(cache_vecScoreRank, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uCurSendGiftKBGoal, 0);
        if (this.vecSendGiftKBGoal != null) {
            jceOutputStream.n(this.vecSendGiftKBGoal, 1);
        }
        jceOutputStream.q(this.bIsSuperShowOpen, 2);
        if (this.vecScoreRank != null) {
            jceOutputStream.n(this.vecScoreRank, 3);
        }
    }

    static {
        // Both caches are filled here once, before any readFrom runs.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vecSendGiftKBGoal = arrayList;
        arrayList.add(0L);
        ArrayList<Long> arrayList2 = new ArrayList<>();
        cache_vecScoreRank = arrayList2;
        arrayList2.add(0L);
    }
}
