/*
 * Holds a map from string keys to lists of QueueDetail, encoded under tag 0 and skipped when null.
 * The cache's single entry nests a one-element list, so the reader can learn all three levels of
 * type: the string key, the list and the QueueDetail element.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAllFailQueueRsp extends JceStruct {
    public static Map<String, ArrayList<QueueDetail>> cache_mapRes = new HashMap<>();

    static {
        // The sample list must not be empty, because the reader takes the list's element type from
        // its first item.
        ArrayList<QueueDetail> arrayList = new ArrayList<>();
        arrayList.add(new QueueDetail());
        cache_mapRes.put("", arrayList);
    }

    public Map<String, ArrayList<QueueDetail>> mapRes = null;

    public GetAllFailQueueRsp() {
    }

    public GetAllFailQueueRsp(Map<String, ArrayList<QueueDetail>> mapRes) {
        this.mapRes = mapRes;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRes = (Map) jceInputStream.read(cache_mapRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ArrayList<QueueDetail>> mapRes = this.mapRes;
        if (mapRes != null) {
            jceOutputStream.write(mapRes, 0);
        }
    }
}
