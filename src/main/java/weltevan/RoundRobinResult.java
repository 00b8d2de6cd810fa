/*
 * Bundles the round-robin stage as a JCE struct: a list of group items, a separate rank entry for
 * the own room, and an own group number, under tags 0, 1 and 2. writeTo skips the list and the
 * rank entry when they are null but always writes the group number. readFrom decodes the nested
 * types through the static templates.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RoundRobinResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RoundRobinItem> vctRoundRobinList;
    public RoomContestRankItem stSelfRoomRankInfo;
    /**
     * Defaults to 0, and nothing here checks it against the iGroupNum values inside
     * vctRoundRobinList.
     */
    public int iSelfGroupNum;

    public RoundRobinResult() {
        this.vctRoundRobinList = null;
        this.stSelfRoomRankInfo = null;
        this.iSelfGroupNum = 0;
    }

    public RoundRobinResult(ArrayList<RoundRobinItem> vctRoundRobinList) {
        this.stSelfRoomRankInfo = null;
        this.iSelfGroupNum = 0;
        this.vctRoundRobinList = vctRoundRobinList;
    }

    public RoundRobinResult(ArrayList<RoundRobinItem> vctRoundRobinList, RoomContestRankItem stSelfRoomRankInfo) {
        this.iSelfGroupNum = 0;
        this.vctRoundRobinList = vctRoundRobinList;
        this.stSelfRoomRankInfo = stSelfRoomRankInfo;
    }

    public RoundRobinResult(ArrayList<RoundRobinItem> vctRoundRobinList, RoomContestRankItem stSelfRoomRankInfo, int iSelfGroupNum) {
        this.vctRoundRobinList = vctRoundRobinList;
        this.stSelfRoomRankInfo = stSelfRoomRankInfo;
        this.iSelfGroupNum = iSelfGroupNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoundRobinList = (ArrayList) jceInputStream.read(cache_vctRoundRobinList, 0, false);
        this.stSelfRoomRankInfo = (RoomContestRankItem) jceInputStream.read(cache_stSelfRoomRankInfo, 1, false);
        // The int read passes in the current value as its default, so an instance reused for
        // decoding keeps its old group number if tag 2 is missing.
        this.iSelfGroupNum = jceInputStream.read(this.iSelfGroupNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoundRobinItem> vctRoundRobinList = this.vctRoundRobinList;
        if (vctRoundRobinList != null) {
            jceOutputStream.write(vctRoundRobinList, 0);
        }
        RoomContestRankItem stSelfRoomRankInfo = this.stSelfRoomRankInfo;
        if (stSelfRoomRankInfo != null) {
            jceOutputStream.write(stSelfRoomRankInfo, 1);
        }
        jceOutputStream.write(this.iSelfGroupNum, 2);
    }

    /**
     * Static decode templates. The list's single RoundRobinItem gives list decoding its element
     * type, and the struct template is created in the same static block.
     */
    public static ArrayList<RoundRobinItem> cache_vctRoundRobinList = new ArrayList<>();
    public static RoomContestRankItem cache_stSelfRoomRankInfo;

    static {
        cache_vctRoundRobinList.add(new RoundRobinItem());
        cache_stSelfRoomRankInfo = new RoomContestRankItem();
    }
}
