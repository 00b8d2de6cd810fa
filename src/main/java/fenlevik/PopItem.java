/*
 * Holds the popularity entry for one id: a seven-day total plus an optional per-day breakdown of
 * DailyPop records, under JCE tags 0, 1 and 2. PopularityRank decodes lists of these entries, and
 * each entry decodes its own DailyPop list through the cache_vctPopDetail template.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PopItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<DailyPop> cache_vctPopDetail = new ArrayList<>();
    public long id;
    public long sevenDaysPop;
    public ArrayList<DailyPop> vctPopDetail;

    public PopItem() {
        this.id = 0L;
        this.sevenDaysPop = 0L;
        this.vctPopDetail = null;
    }

    public PopItem(long id) {
        this.sevenDaysPop = 0L;
        this.vctPopDetail = null;
        this.id = id;
    }

    public PopItem(long id, long sevenDaysPop) {
        this.vctPopDetail = null;
        this.id = id;
        this.sevenDaysPop = sevenDaysPop;
    }

    public PopItem(long id, long sevenDaysPop, ArrayList<DailyPop> vctPopDetail) {
        this.id = id;
        this.sevenDaysPop = sevenDaysPop;
        this.vctPopDetail = vctPopDetail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.sevenDaysPop = jceInputStream.read(this.sevenDaysPop, 1, false);
        // The one-element template list tells the decoder to build DailyPop elements.
        this.vctPopDetail = (ArrayList) jceInputStream.read(cache_vctPopDetail, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.sevenDaysPop, 1);
        ArrayList<DailyPop> arrayList = this.vctPopDetail;
        // Tags 0 and 1 are written unconditionally and tag 2 only when present, so PopItem(7, 120)
        // encodes just the id 7 and the total 120.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }

    static {
        cache_vctPopDetail.add(new DailyPop());
    }
}
