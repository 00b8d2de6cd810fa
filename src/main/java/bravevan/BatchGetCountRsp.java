/*
 * Carries per-key results of a batched count in four optional maps. Replies and integer error
 * codes keyed by Long sit at tags 0 and 1, and the same pair keyed by String sits at tags 2 and 3.
 * Each map is written only when non-null and read back against a static template map of matching
 * key and value types. The constructors fill the maps in tag order and leave the rest null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetCountRsp extends JceStruct {
    public static Map<Long, GetCountRsp> cache_mapLKey2Rsp = new HashMap();
    public static Map<Long, Integer> cache_mapLKey2Err = null;
    public static Map<String, GetCountRsp> cache_mapStrKey2Rsp = null;
    public static Map<String, Integer> cache_mapStrKey2Err = null;
    private static final long serialVersionUID = 0;
    public Map<Long, GetCountRsp> mapLKey2Rsp = null;
    public Map<Long, Integer> mapLKey2Err = null;
    public Map<String, GetCountRsp> mapStrKey2Rsp = null;
    public Map<String, Integer> mapStrKey2Err = null;

    static {
        Long valueOf = Long.valueOf(0);
        cache_mapLKey2Rsp.put(valueOf, new GetCountRsp());
        cache_mapLKey2Err = new HashMap();
        cache_mapLKey2Err.put(valueOf, Integer.valueOf(0));
        cache_mapStrKey2Rsp = new HashMap();
        cache_mapStrKey2Rsp.put("", new GetCountRsp());
        cache_mapStrKey2Err = new HashMap();
        cache_mapStrKey2Err.put("", Integer.valueOf(0));
    }

    public BatchGetCountRsp() {
    }

    public BatchGetCountRsp(Map<Long, GetCountRsp> mapLKey2Rsp) {
        this.mapLKey2Rsp = mapLKey2Rsp;
    }

    public BatchGetCountRsp(Map<Long, GetCountRsp> mapLKey2Rsp, Map<Long, Integer> mapLKey2Err) {
        this.mapLKey2Rsp = mapLKey2Rsp;
        this.mapLKey2Err = mapLKey2Err;
    }

    public BatchGetCountRsp(Map<Long, GetCountRsp> mapLKey2Rsp, Map<Long, Integer> mapLKey2Err, Map<String, GetCountRsp> mapStrKey2Rsp) {
        this.mapLKey2Rsp = mapLKey2Rsp;
        this.mapLKey2Err = mapLKey2Err;
        this.mapStrKey2Rsp = mapStrKey2Rsp;
    }

    public BatchGetCountRsp(Map<Long, GetCountRsp> mapLKey2Rsp, Map<Long, Integer> mapLKey2Err, Map<String, GetCountRsp> mapStrKey2Rsp, Map<String, Integer> mapStrKey2Err) {
        this.mapLKey2Rsp = mapLKey2Rsp;
        this.mapLKey2Err = mapLKey2Err;
        this.mapStrKey2Rsp = mapStrKey2Rsp;
        this.mapStrKey2Err = mapStrKey2Err;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The four reads do not depend on each other, so a reply may carry long-keyed results,
        // string-keyed results or both.
        this.mapLKey2Rsp = (Map) jceInputStream.read(cache_mapLKey2Rsp, 0, false);
        this.mapLKey2Err = (Map) jceInputStream.read(cache_mapLKey2Err, 1, false);
        this.mapStrKey2Rsp = (Map) jceInputStream.read(cache_mapStrKey2Rsp, 2, false);
        this.mapStrKey2Err = (Map) jceInputStream.read(cache_mapStrKey2Err, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapLKey2Rsp != null) {
            jceOutputStream.write(this.mapLKey2Rsp, 0);
        }
        if (this.mapLKey2Err != null) {
            jceOutputStream.write(this.mapLKey2Err, 1);
        }
        if (this.mapStrKey2Rsp != null) {
            jceOutputStream.write(this.mapStrKey2Rsp, 2);
        }
        if (this.mapStrKey2Err != null) {
            jceOutputStream.write(this.mapStrKey2Err, 3);
        }
    }
}
