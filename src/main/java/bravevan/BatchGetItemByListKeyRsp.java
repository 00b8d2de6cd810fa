/*
 * Maps each String list key to an ArrayList of CommListItem at tag 0 and to an Integer code at tag
 * 1. Both maps are optional, being written only when non-null. The nested list type means the
 * template must describe both the map and the element type of its list values.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetItemByListKeyRsp extends JceStruct {
    public static Map<String, ArrayList<CommListItem>> cache_mapListKey2Rsp = new HashMap();
    public static Map<String, Integer> cache_mapListKey2Ret = null;
    private static final long serialVersionUID = 0;
    public Map<String, ArrayList<CommListItem>> mapListKey2Rsp = null;
    public Map<String, Integer> mapListKey2Ret = null;

    static {
        ArrayList<CommListItem> list = new ArrayList();
        list.add(new CommListItem());
        cache_mapListKey2Rsp.put("", list);
        cache_mapListKey2Ret = new HashMap();
        cache_mapListKey2Ret.put("", Integer.valueOf(0));
    }

    public BatchGetItemByListKeyRsp() {
    }

    public BatchGetItemByListKeyRsp(Map<String, ArrayList<CommListItem>> mapListKey2Rsp) {
        this.mapListKey2Rsp = mapListKey2Rsp;
    }

    public BatchGetItemByListKeyRsp(Map<String, ArrayList<CommListItem>> mapListKey2Rsp, Map<String, Integer> mapListKey2Ret) {
        this.mapListKey2Rsp = mapListKey2Rsp;
        this.mapListKey2Ret = mapListKey2Ret;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both maps are read against the static templates and cast back to the field types.
        this.mapListKey2Rsp = (Map) jceInputStream.read(cache_mapListKey2Rsp, 0, false);
        this.mapListKey2Ret = (Map) jceInputStream.read(cache_mapListKey2Ret, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapListKey2Rsp != null) {
            jceOutputStream.write(this.mapListKey2Rsp, 0);
        }
        if (this.mapListKey2Ret != null) {
            jceOutputStream.write(this.mapListKey2Ret, 1);
        }
    }
}
