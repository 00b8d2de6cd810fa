/*
 * Wraps a list of CKVSingleRankItem entries together with an update time for JCE transfer, the
 * list at tag 0 and the time at tag 1.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CKVRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared; its lone element is the prototype from which readFrom learns the element
     * type for tag 0.
     */
    public static ArrayList<CKVSingleRankItem> cache_items = new ArrayList<>();
    public ArrayList<CKVSingleRankItem> items = null;
    public long updateTime = 0L;

    public CKVRankItem() {
    }

    public CKVRankItem(ArrayList<CKVSingleRankItem> items) {
        this.updateTime = 0L;
        this.items = items;
    }

    public CKVRankItem(ArrayList<CKVSingleRankItem> items, long updateTime) {
        this.items = items;
        this.updateTime = updateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList)jceInputStream.read(cache_items, 0, false);
        // An absent tag 1 leaves updateTime unchanged, since its current value is the fallback.
        this.updateTime = jceInputStream.read(this.updateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out, yet updateTime is always written.
        if (null != this.items) {
            jceOutputStream.write(this.items, 0);
        }

        jceOutputStream.write(this.updateTime, 1);
    }

    static {
        cache_items.add(new CKVSingleRankItem());
    }
}
