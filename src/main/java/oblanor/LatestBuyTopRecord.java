/*
 * Wraps a list of LatestBuyTopItem entries as the single JCE field at tag 0.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LatestBuyTopRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<LatestBuyTopItem> cache_vecItems = new ArrayList<>();
    public ArrayList<LatestBuyTopItem> vecItems = null;

    static {
        // The default item is a shared type sample so the reader can decode tag 0 as a list of
        // LatestBuyTopItem. It is not part of any decoded list.
        cache_vecItems.add(new LatestBuyTopItem());
    }

    public LatestBuyTopRecord() {
    }

    public LatestBuyTopRecord(ArrayList<LatestBuyTopItem> vecItems) {
        this.vecItems = vecItems;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        if (this.vecItems != null) {
            _os.write(this.vecItems, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.vecItems = (ArrayList) _is.read(cache_vecItems, 0, false);
    }
}
