/*
 * Wrapper holding a list of SyncScore entries under tag 0, with the same layout as MIDIEventData:
 * a static one-element sample list for reading and a null check before writing.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ScoreEventData extends JceStruct {
    /**
     * Built once from a default SyncScore; readFrom passes this shared list to the tag-0 read
     * instead of vctScoreData.
     */
    public static ArrayList<SyncScore> cache_vctScoreData;
    static {
        cache_vctScoreData = new ArrayList<>();
        SyncScore syncScore = new SyncScore();
        cache_vctScoreData.add(syncScore);
    }
    public ArrayList<SyncScore> vctScoreData    = null;//评分数据

    public ScoreEventData() {
    }

    public ScoreEventData(ArrayList<SyncScore> vctScoreData) {
        this.vctScoreData = vctScoreData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctScoreData = (ArrayList) jceInputStream.h(cache_vctScoreData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SyncScore> vctScoreData = this.vctScoreData;
        if (vctScoreData != null) {
            jceOutputStream.n(vctScoreData, 0);
        }
    }

}
