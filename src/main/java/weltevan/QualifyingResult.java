/*
 * Carries a qualifying-round outcome as a JCE struct: a list of room rank entries under tag 0 and
 * the own room's rank entry under tag 1. readFrom and writeTo must use the same tags. Either field
 * may be null, and then writeTo leaves that tag out of the stream.
 */
package weltevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class QualifyingResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RoomContestRankItem> vctContestRoomRankList;
    public RoomContestRankItem stSelfRoomRankInfo;

    public QualifyingResult() {
        this.vctContestRoomRankList = null;
        this.stSelfRoomRankInfo = null;
    }

    public QualifyingResult(ArrayList<RoomContestRankItem> vctContestRoomRankList) {
        this.stSelfRoomRankInfo = null;
        this.vctContestRoomRankList = vctContestRoomRankList;
    }

    public QualifyingResult(ArrayList<RoomContestRankItem> vctContestRoomRankList, RoomContestRankItem stSelfRoomRankInfo) {
        this.vctContestRoomRankList = vctContestRoomRankList;
        this.stSelfRoomRankInfo = stSelfRoomRankInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream builds a new list from the encoded data and uses the static template list
        // only to learn the element type; the returned list is stored, not the template.
        this.vctContestRoomRankList = (ArrayList) jceInputStream.read(cache_vctContestRoomRankList, 0, false);
        this.stSelfRoomRankInfo = (RoomContestRankItem) jceInputStream.read(cache_stSelfRoomRankInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomContestRankItem> vctContestRoomRankList = this.vctContestRoomRankList;
        if (vctContestRoomRankList != null) {
            jceOutputStream.write(vctContestRoomRankList, 0);
        }
        RoomContestRankItem stSelfRoomRankInfo = this.stSelfRoomRankInfo;
        if (stSelfRoomRankInfo != null) {
            jceOutputStream.write(stSelfRoomRankInfo, 1);
        }
    }

    /**
     * Static templates shared by every instance's readFrom. The list holds one default
     * RoomContestRankItem because list decoding takes the first entry as the element prototype, so
     * an empty template would give it no type.
     */
    public static ArrayList<RoomContestRankItem> cache_vctContestRoomRankList = new ArrayList<>();
    public static RoomContestRankItem cache_stSelfRoomRankInfo;

    static {
        cache_vctContestRoomRankList.add(new RoomContestRankItem());
        cache_stSelfRoomRankInfo = new RoomContestRankItem();
    }
}
