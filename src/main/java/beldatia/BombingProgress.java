/*
 * Holds four long counters and ids plus a list of BombingInfo records as a JceStruct under tags 0
 * to 4. The constructors fill a prefix of the fields in declaration order. readFrom and writeTo
 * bind each field to the same tag, and only the list can be absent from the output.
 */
package beldatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BombingProgress extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element sample list, built in the static block and shared by all instances. readFrom
     * passes it for tag 3 instead of this object's own list.
     */
    public static ArrayList<BombingInfo> cache_vctBombInfos;
    public long uDoneRoundTimes = 0;
    public long uCurRecvNum = 0;
    public long uCurRoundId = 0;
    /**
     * Null by default, so writeTo skips tag 3 unless a list has been set; uCurLevel at tag 4 is
     * still written after it.
     */
    public ArrayList<BombingInfo> vctBombInfos = null;
    public long uCurLevel = 0;

    static {
        ArrayList<BombingInfo> infos = new ArrayList<>();
        cache_vctBombInfos = infos;
        infos.add(new BombingInfo());
    }

    public BombingProgress() {
    }

    public BombingProgress(long uDoneRoundTimes) {
        this.uDoneRoundTimes = uDoneRoundTimes;
    }

    public BombingProgress(long uDoneRoundTimes, long uCurRecvNum) {
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.uCurRecvNum = uCurRecvNum;
    }

    public BombingProgress(long uDoneRoundTimes, long uCurRecvNum, long uCurRoundId) {
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.uCurRecvNum = uCurRecvNum;
        this.uCurRoundId = uCurRoundId;
    }

    public BombingProgress(long uDoneRoundTimes, long uCurRecvNum, long uCurRoundId, ArrayList<BombingInfo> vctBombInfos) {
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.uCurRecvNum = uCurRecvNum;
        this.uCurRoundId = uCurRoundId;
        this.vctBombInfos = vctBombInfos;
    }

    public BombingProgress(long uDoneRoundTimes, long uCurRecvNum, long uCurRoundId, ArrayList<BombingInfo> vctBombInfos, long uCurLevel) {
        this.uDoneRoundTimes = uDoneRoundTimes;
        this.uCurRecvNum = uCurRecvNum;
        this.uCurRoundId = uCurRoundId;
        this.vctBombInfos = vctBombInfos;
        this.uCurLevel = uCurLevel;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDoneRoundTimes = jceInputStream.f(this.uDoneRoundTimes, 0, false);
        this.uCurRecvNum = jceInputStream.f(this.uCurRecvNum, 1, false);
        this.uCurRoundId = jceInputStream.f(this.uCurRoundId, 2, false);
        // The result is cast to a raw ArrayList, so the BombingInfo element type is not checked
        // here.
        this.vctBombInfos = (ArrayList) jceInputStream.h(cache_vctBombInfos, 3, false);
        this.uCurLevel = jceInputStream.f(this.uCurLevel, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The four long fields are always written, and only the list is guarded. A null
        // vctBombInfos therefore drops tag 3, while tags 0 to 2 and tag 4 still appear.
        jceOutputStream.j(this.uDoneRoundTimes, 0);
        jceOutputStream.j(this.uCurRecvNum, 1);
        jceOutputStream.j(this.uCurRoundId, 2);
        ArrayList<BombingInfo> vctBombInfos = this.vctBombInfos;
        if (vctBombInfos != null) {
            jceOutputStream.n(vctBombInfos, 3);
        }
        jceOutputStream.j(this.uCurLevel, 4);
    }
}
