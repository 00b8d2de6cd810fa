/*
 * Holds a seven-day popularity summary: a long total under JCE tag 0 and an optional list of
 * SevenDaysPopItem daily entries under tag 1. Each entry can carry its own UgcPopItem list and
 * map, so decoding this struct works down through those nested templates.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SevenDaysPop extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<SevenDaysPopItem> cache_vctPopDetail = new ArrayList<>();
    public long sevenDaysPop;
    public ArrayList<SevenDaysPopItem> vctPopDetail;

    public SevenDaysPop() {
        this.sevenDaysPop = 0L;
        this.vctPopDetail = null;
    }

    public SevenDaysPop(long sevenDaysPop) {
        this.vctPopDetail = null;
        this.sevenDaysPop = sevenDaysPop;
    }

    public SevenDaysPop(long sevenDaysPop, ArrayList<SevenDaysPopItem> vctPopDetail) {
        this.sevenDaysPop = sevenDaysPop;
        this.vctPopDetail = vctPopDetail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sevenDaysPop = jceInputStream.read(this.sevenDaysPop, 0, false);
        this.vctPopDetail = (ArrayList) jceInputStream.read(cache_vctPopDetail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The total is always written, so SevenDaysPop(300) with no list encodes only tag 0,
        // holding 300.
        jceOutputStream.write(this.sevenDaysPop, 0);
        ArrayList<SevenDaysPopItem> arrayList = this.vctPopDetail;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        cache_vctPopDetail.add(new SevenDaysPopItem());
    }
}
