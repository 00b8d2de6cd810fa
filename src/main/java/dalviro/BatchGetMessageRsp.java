/*
 * Client-side reply to a batch message fetch, holding a map from group id to GroupMessage. The map
 * is read and written under the number 0, with the static cache_mapKGroupMsg passed into readFrom.
 */
package dalviro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetMessageRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public Map<String, GroupMessage> mapKGroupMsg;//key:strKGroupId

    public BatchGetMessageRsp() {
        this.mapKGroupMsg = null;
    }

    public BatchGetMessageRsp(Map<String, GroupMessage> mapKGroupMsg) {
        this.mapKGroupMsg = mapKGroupMsg;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passes the shared cache map, the number 0 and false, then casts the returned object to
        // the map type.
        this.mapKGroupMsg = (Map<String, GroupMessage>) jceInputStream.h(cache_mapKGroupMsg, 0, false);

    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null maps are skipped, so a no-arg reply writes nothing.
        if (null != this.mapKGroupMsg) {
            jceOutputStream.o(this.mapKGroupMsg, 0);
        }
    }


    /**
     * Given one entry at class load: an empty key mapped to a default GroupMessage. The local
     * holding that value is named cachePassBack even though it is a GroupMessage.
     */
    public static Map<String, GroupMessage> cache_mapKGroupMsg;

    static {
        cache_mapKGroupMsg = new HashMap<String, GroupMessage>();

        GroupMessage cachePassBack = new GroupMessage();
        cache_mapKGroupMsg.put("", cachePassBack);
    }
}
