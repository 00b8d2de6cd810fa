/*
 * Holds one page of SettleResultManualCatalogue records at tag 0 and a count at tag 1, in JCE
 * format. The static cache_infos list holds a sample catalogue so the decoder knows the list's
 * element type.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultManualTotalRsp extends JceStruct {
    public static ArrayList<SettleResultManualCatalogue> cache_infos;

    static {
        cache_infos = new ArrayList();
        SettleResultManualCatalogue SettleResultManualCatalogue = new SettleResultManualCatalogue();
        cache_infos.add(SettleResultManualCatalogue);
    }

    public ArrayList<SettleResultManualCatalogue> infos;
    public long lTotal;

    public SettleResultManualTotalRsp() {
        // infos starts null, so a default response writes only tag 1.
        this.infos = null;
        this.lTotal = 0L;
    }

    public SettleResultManualTotalRsp(ArrayList<SettleResultManualCatalogue> infos, long lTotal) {
        this.infos = infos;
        this.lTotal = lTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.infos = (ArrayList) jceInputStream.read(cache_infos, 0, false);
        // lTotal is read separately from the list, and nothing here ties its value to
        // infos.size().
        this.lTotal = jceInputStream.read(this.lTotal, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.infos) {
            jceOutputStream.write(this.infos, 0);
        }
        jceOutputStream.write(this.lTotal, 1);
    }

}
