/*
 * Carries a list of CacheItem entries as a single optional JCE field at tag 0. The static template
 * list guides decoding, and writeTo omits the field when the list is null.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheHistory extends JceStruct
{
    public static ArrayList<CacheItem> cache_vctItem;
    private static final long serialVersionUID = 0L;
    public ArrayList<CacheItem> vctItem;

    static {
        cache_vctItem = new ArrayList<>();
        CacheItem item = new CacheItem();
        cache_vctItem.add(item);
    }

    public CacheHistory() {
        this.vctItem = null;
    }

    public CacheHistory(ArrayList<CacheItem> vctItem) {
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Decoding relies on cache_vctItem holding one CacheItem as the element template.
        vctItem = (ArrayList<CacheItem>) inputStream.read(cache_vctItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (vctItem != null) {
            outputStream.write(vctItem, 0);
        }
    }
}
