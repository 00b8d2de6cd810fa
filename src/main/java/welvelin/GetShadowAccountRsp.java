/*
 * Holds one optional JCE field, tag 0: a map from long keys to lists of ShadowAccountInfo.
 * readFrom decodes tag 0 against the shared template map, and writeTo encodes it under the same
 * tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ShadowAccountInfo;

public final class GetShadowAccountRsp extends JceStruct {
    /**
     * Static template filled once when the class loads with key 0L and a one-item list, which
     * gives the decoder the key, list and element types.
     */
    public static Map<Long, ArrayList<ShadowAccountInfo>> cache_mapAccountInfo;
    public Map<Long, ArrayList<ShadowAccountInfo>> mapAccountInfo;

    public GetShadowAccountRsp() {
        this.mapAccountInfo = null;
    }

    public GetShadowAccountRsp(Map<Long, ArrayList<ShadowAccountInfo>> mapAccountInfo) {
        this.mapAccountInfo = mapAccountInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapAccountInfo = (Map) jceInputStream.read(cache_mapAccountInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, ArrayList<ShadowAccountInfo>> map = this.mapAccountInfo;
        // When the map is null, tag 0 is not written at all.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapAccountInfo = hashMap;
        Long l = 0L;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ShadowAccountInfo());
        hashMap.put(l, arrayList);
    }
}
