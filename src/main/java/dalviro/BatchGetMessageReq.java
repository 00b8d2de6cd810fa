/*
 * Client-side request for a batch message fetch, shaped exactly like BatchGetMessageByAgentReq. It
 * holds one map from group id to CachePassBack, moved under the number 0 in both readFrom and
 * writeTo.
 */
package dalviro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 客户端请求批量获取消息的入参
 */
public class BatchGetMessageReq extends JceStruct {

    private static final long serialVersionUID = 0;

    public Map<String, CachePassBack> mapKGroupPassBack;//key:strKGroupId

    public BatchGetMessageReq() {
        this.mapKGroupPassBack = null;
    }

    public BatchGetMessageReq(Map<String, CachePassBack> mapKGroupPassBack) {
        this.mapKGroupPassBack = mapKGroupPassBack;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reuses the one static cache map on every call and casts the returned object back to the
        // map type.
        this.mapKGroupPassBack = (Map<String, CachePassBack>) jceInputStream.h(cache_mapKGroupPassBack, 0, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only a non-null map is written. The no-arg constructor leaves it null, so a default
        // request writes no fields.
        if (null != this.mapKGroupPassBack) {
            jceOutputStream.o(this.mapKGroupPassBack, 0);
        }
    }


    /**
     * Filled at class load with a single empty-string key mapped to a fresh CachePassBack. All
     * readFrom calls share that instance.
     */
    public static Map<String, CachePassBack> cache_mapKGroupPassBack;

    static {
        cache_mapKGroupPassBack = new HashMap<String, CachePassBack>();
        CachePassBack cachePassBack = new CachePassBack();
        cache_mapKGroupPassBack.put("",cachePassBack);
    }
}
