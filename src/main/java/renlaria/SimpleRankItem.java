/*
 * Wraps a list of SingleRankItem entries as a JCE struct at tag 0, decoded through a static
 * prototype list with one element.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SimpleRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<SingleRankItem> cache_items;
    public ArrayList<SingleRankItem> items;

    public SimpleRankItem() {
        this.items = null;
    }

    public SimpleRankItem(ArrayList<SingleRankItem> items) {
        this.items = items;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // The unchecked cast relies on cache_items holding a SingleRankItem, so that the list
        // elements are decoded as that type.
        this.items = (ArrayList) _jce_is.read(cache_items, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // A null list writes nothing, so the encoded struct is then empty.
        if (this.items != null) {
            _jce_os.write(this.items, 0);
        }
    }

    static {
        cache_items = new ArrayList<>();
        cache_items.add(new SingleRankItem());
    }
}
