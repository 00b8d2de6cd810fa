/*
 * Encodes the reply to a summary query: a list of SettleRuleGatherInfo records at JCE tag 0 and a
 * total count at tag 1. The static cache_infos list gives the reader the element type, writeTo
 * omits a null list, and uTotalNum is always written.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleRuleGatherRsp extends JceStruct {
    public static ArrayList<SettleRuleGatherInfo> cache_infos = null;
    public ArrayList<SettleRuleGatherInfo> infos = null;
    public long uTotalNum = 0;

    static {
        // One default SettleRuleGatherInfo is enough for the reader to decode every element of tag
        // 0.
        cache_infos = new ArrayList<>();
        cache_infos.add(new SettleRuleGatherInfo());
    }

    public SettleRuleGatherRsp() {
    }

    public SettleRuleGatherRsp(ArrayList<SettleRuleGatherInfo> infos, long uTotalNum) {
        this.infos = infos;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.infos = (ArrayList) jceInputStream.read(cache_infos, 0, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SettleRuleGatherInfo> infos = this.infos;
        if (infos != null) {
            jceOutputStream.write(infos, 0);
        }
        // Written even when infos is null, so the count may arrive without any list.
        jceOutputStream.write(this.uTotalNum, 1);
    }
}
