/*
 * Wraps a map from Integer keys to TaskProgress values as a JCE struct at tag 0. readFrom hands
 * the shared static cache_mapProgress to the stream together with the tag, and a new instance
 * holds a null map until it is read or set.
 */
package dalsavia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryProgressRsp extends JceStruct {
    public static Map<Integer, TaskProgress> cache_mapProgress = new HashMap();
    private static final long serialVersionUID = 0;

    public Map<Integer, TaskProgress> mapProgress;

    // Sample entry that tells the reader the map's key and value types
    static {
        Integer num = 0;
        TaskProgress taskProgress = new TaskProgress();
        cache_mapProgress.put(num, taskProgress);
    }

    public QueryProgressRsp() {
        this.mapProgress = null;
    }

    public QueryProgressRsp(Map<Integer, TaskProgress> mapProgress) {
        this.mapProgress = mapProgress;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The value comes back without its generic types and is cast through a raw Map before it
        // is stored.
        this.mapProgress = (Map) jceInputStream.h(cache_mapProgress, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, TaskProgress> map = this.mapProgress;
        // A null map writes nothing, so a response built by the no-argument constructor encodes
        // with no tag 0.
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
