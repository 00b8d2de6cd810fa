/*
 * Returns batched detail results as two String-keyed maps: CommListItem values at tag 0 and
 * Integer codes at tag 1. Each map is optional on the wire and omitted when null.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetDetailByIdRsp extends JceStruct {
    public static Map<String, CommListItem> cache_mapId2Rsp = new HashMap();
    public static Map<String, Integer> cache_mapId2Ret;
    private static final long serialVersionUID = 0;
    public Map<String, CommListItem> mapId2Rsp = null;
    public Map<String, Integer> mapId2Ret = null;

    static {
        cache_mapId2Rsp.put("", new CommListItem());
        cache_mapId2Ret = new HashMap();
        cache_mapId2Ret.put("", Integer.valueOf(0));
    }

    public BatchGetDetailByIdRsp() {
    }

    public BatchGetDetailByIdRsp(Map<String, CommListItem> mapId2Rsp) {
        this.mapId2Rsp = mapId2Rsp;
    }

    public BatchGetDetailByIdRsp(Map<String, CommListItem> mapId2Rsp, Map<String, Integer> mapId2Ret) {
        this.mapId2Rsp = mapId2Rsp;
        this.mapId2Ret = mapId2Ret;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapId2Rsp = (Map) jceInputStream.read(cache_mapId2Rsp, 0, false);
        this.mapId2Ret = (Map) jceInputStream.read(cache_mapId2Ret, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each map is checked for null separately, so a reply can hold results without codes,
        // codes without results, or both.
        if (this.mapId2Rsp != null) {
            jceOutputStream.write(this.mapId2Rsp, 0);
        }
        if (this.mapId2Ret != null) {
            jceOutputStream.write(this.mapId2Ret, 1);
        }
    }
}
