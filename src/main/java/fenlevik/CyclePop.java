/*
 * Holds a long cyclePop total and an optional list of CyclePopItem entries, encoded with JCE under
 * tags 0 and 1. readFrom and writeTo must keep the same tag numbers as the peer's definition.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CyclePop extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<CyclePopItem> cache_vctCyclePopItem = new ArrayList<>();
    public long cyclePop;
    public ArrayList<CyclePopItem> vctCyclePopItem;

    public CyclePop() {
        this.cyclePop = 0L;
        this.vctCyclePopItem = null;
    }

    public CyclePop(long cyclePop) {
        this.vctCyclePopItem = null;
        this.cyclePop = cyclePop;
    }

    public CyclePop(long cyclePop, ArrayList<CyclePopItem> vctCyclePopItem) {
        this.cyclePop = cyclePop;
        this.vctCyclePopItem = vctCyclePopItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.cyclePop = jceInputStream.read(this.cyclePop, 0, false);
        // Tag 1 is optional, and the one-element cache list serves only as the element-type
        // template for decoding.
        this.vctCyclePopItem = (ArrayList) jceInputStream.read(cache_vctCyclePopItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cyclePop, 0);
        ArrayList<CyclePopItem> arrayList = this.vctCyclePopItem;
        // A null list is left out of the output rather than written as empty.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }

    static {
        cache_vctCyclePopItem.add(new CyclePopItem());
    }
}
