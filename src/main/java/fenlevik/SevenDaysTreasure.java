/*
 * Holds a seven-day treasure summary: a long total under JCE tag 0 and an optional list of
 * SevenDaysTreasureItem details under tag 1, the same shape as SevenDaysPop. readFrom keeps the
 * current total when tag 0 is absent and decodes the list through the one-element template.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SevenDaysTreasure extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<SevenDaysTreasureItem> cache_vctTreasureDetail = new ArrayList<>();
    public long sevenDaysTreasure;
    public ArrayList<SevenDaysTreasureItem> vctTreasureDetail;

    public SevenDaysTreasure() {
        this.sevenDaysTreasure = 0L;
        this.vctTreasureDetail = null;
    }

    public SevenDaysTreasure(long sevenDaysTreasure) {
        this.vctTreasureDetail = null;
        this.sevenDaysTreasure = sevenDaysTreasure;
    }

    public SevenDaysTreasure(long sevenDaysTreasure, ArrayList<SevenDaysTreasureItem> vctTreasureDetail) {
        this.sevenDaysTreasure = sevenDaysTreasure;
        this.vctTreasureDetail = vctTreasureDetail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sevenDaysTreasure = jceInputStream.read(this.sevenDaysTreasure, 0, false);
        this.vctTreasureDetail = (ArrayList) jceInputStream.read(cache_vctTreasureDetail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sevenDaysTreasure, 0);
        // A null detail list is skipped on write, so a receiver decoding this struct sees only the
        // total.
        ArrayList<SevenDaysTreasureItem> arrayList = this.vctTreasureDetail;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        cache_vctTreasureDetail.add(new SevenDaysTreasureItem());
    }
}
