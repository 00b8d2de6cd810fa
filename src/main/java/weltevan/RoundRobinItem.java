/*
 * Describes one round-robin group as a JCE struct: group name and number, start and end times, the
 * list of rounds, the current round number and a rank list of rooms. Tags 0 to 5 follow
 * declaration order, but the rank list sits at tag 10, and readFrom and writeTo must keep that
 * same number. It nests RoundRobinRoundItem for rounds and RoomContestRankItem for ranks.
 * RoundRobinResult in turn holds it as a list.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RoundRobinItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strGroupName;
    public int iGroupNum;
    /**
     * Start and end are stored and sent exactly as given; nothing in this class compares them or
     * converts units.
     */
    public long uStartTime;
    public long uEndTime;
    public ArrayList<RoundRobinRoundItem> vctRounds;
    public long uCurrnetRoundNum;
    public ArrayList<RoomContestRankItem> vctRankList;

    /**
     * Both lists start null, so a default group writes tags 0, 1, 2, 3 and 5 only; the name is an
     * empty string and is still written.
     */
    public RoundRobinItem() {
        this.strGroupName = "";
        this.iGroupNum = 0;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.vctRounds = null;
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
    }

    /**
     * Each longer constructor adds the next field in declaration order and defaults the rest as
     * the no-argument form does.
     */
    public RoundRobinItem(String strGroupName) {
        this.iGroupNum = 0;
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.vctRounds = null;
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
        this.strGroupName = strGroupName;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum) {
        this.uStartTime = 0L;
        this.uEndTime = 0L;
        this.vctRounds = null;
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum, long uStartTime) {
        this.uEndTime = 0L;
        this.vctRounds = null;
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
        this.uStartTime = uStartTime;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum, long uStartTime, long uEndTime) {
        this.vctRounds = null;
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum, long uStartTime, long uEndTime, ArrayList<RoundRobinRoundItem> vctRounds) {
        this.uCurrnetRoundNum = 0L;
        this.vctRankList = null;
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.vctRounds = vctRounds;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum, long uStartTime, long uEndTime, ArrayList<RoundRobinRoundItem> vctRounds, long uCurrnetRoundNum) {
        this.vctRankList = null;
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.vctRounds = vctRounds;
        this.uCurrnetRoundNum = uCurrnetRoundNum;
    }

    public RoundRobinItem(String strGroupName, int iGroupNum, long uStartTime, long uEndTime, ArrayList<RoundRobinRoundItem> vctRounds, long uCurrnetRoundNum, ArrayList<RoomContestRankItem> vctRankList) {
        this.strGroupName = strGroupName;
        this.iGroupNum = iGroupNum;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.vctRounds = vctRounds;
        this.uCurrnetRoundNum = uCurrnetRoundNum;
        this.vctRankList = vctRankList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupName = jceInputStream.readString(0, false);
        this.iGroupNum = jceInputStream.read(this.iGroupNum, 1, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 2, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 3, false);
        // The round and rank lists decode into new lists built from the static templates, whose
        // single default entries give the stream each element type.
        this.vctRounds = (ArrayList) jceInputStream.read(cache_vctRounds, 4, false);
        this.uCurrnetRoundNum = jceInputStream.read(this.uCurrnetRoundNum, 5, false);
        // Tag 10 here must match writeTo. The stream finds fields by tag number, so tags 6 to 9
        // carry no data for this struct.
        this.vctRankList = (ArrayList) jceInputStream.read(cache_vctRankList, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strGroupName = this.strGroupName;
        if (strGroupName != null) {
            jceOutputStream.write(strGroupName, 0);
        }
        jceOutputStream.write(this.iGroupNum, 1);
        jceOutputStream.write(this.uStartTime, 2);
        jceOutputStream.write(this.uEndTime, 3);
        ArrayList<RoundRobinRoundItem> vctRounds = this.vctRounds;
        if (vctRounds != null) {
            jceOutputStream.write(vctRounds, 4);
        }
        // Primitives are written with no null check, so the current round number is always
        // written, even at 0.
        jceOutputStream.write(this.uCurrnetRoundNum, 5);
        ArrayList<RoomContestRankItem> vctRankList = this.vctRankList;
        if (vctRankList != null) {
            jceOutputStream.write(vctRankList, 10);
        }
    }

    /**
     * Shared static templates for readFrom. Each list holds one default element because an empty
     * template would give list decoding no element type to copy.
     */
    public static ArrayList<RoundRobinRoundItem> cache_vctRounds = new ArrayList<>();
    public static ArrayList<RoomContestRankItem> cache_vctRankList = new ArrayList<>();

    static {
        cache_vctRounds.add(new RoundRobinRoundItem());
        cache_vctRankList.add(new RoomContestRankItem());
    }
}
