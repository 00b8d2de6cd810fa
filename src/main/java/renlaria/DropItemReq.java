/*
 * Sends a batch of DropItem records as one list at JCE tag 0; a null list writes nothing, so the
 * message is then empty.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DropItemReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype shared by all instances; its one DropItem gives the decoder the element
     * type.
     */
    public static ArrayList<DropItem> cache_items = new ArrayList<>();
    public ArrayList<DropItem> items = null;

    public DropItemReq() {
    }

    public DropItemReq(ArrayList<DropItem> items) {
        this.items = items;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList)jceInputStream.read(cache_items, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.items) {
            jceOutputStream.write(this.items, 0);
        }

    }

    static {
        cache_items.add(new DropItem());
    }
}
