/*
 * Holds a map from string keys to QueueDetail structs and encodes it under tag 0, leaving the tag
 * out when the map is null. The static cache map's one entry, an empty key paired with a default
 * QueueDetail, gives the reader the key and value types to build.
 */
package miroto;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AllQueueInfo extends JceStruct {
    public static Map<String, QueueDetail> cache_mapQueue = new HashMap<>();

    static {
        QueueDetail queueDetail = new QueueDetail();
        cache_mapQueue.put("", queueDetail);
    }

    public Map<String, QueueDetail> mapQueue = null;

    public AllQueueInfo() {
    }

    public AllQueueInfo(Map<String, QueueDetail> mapQueue) {
        this.mapQueue = mapQueue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapQueue = (Map) jceInputStream.read(cache_mapQueue, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, QueueDetail> mapQueue = this.mapQueue;
        if (mapQueue != null) {
            jceOutputStream.write(mapQueue, 0);
        }
    }
}
