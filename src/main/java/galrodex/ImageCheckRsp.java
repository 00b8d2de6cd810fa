/*
 * Wraps one map from Integer keys to ImageResult values under tag 0, and leaves tag 0 out entirely
 * when the map is null.
 */
package galrodex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ImageCheckRsp extends JceStruct {
    /**
     * Filled once in the static block with a single entry, key 0 to a fresh ImageResult, and
     * passed to the tag 0 read. The result is stored through a raw Map cast, so value types are
     * not checked there.
     */
    public static Map<Integer, ImageResult> cache_map_result;
    private static final long serialVersionUID = 0L;
    public Map<Integer, ImageResult> map_result;

    public ImageCheckRsp() {
        this.map_result = null;
    }

    public ImageCheckRsp(Map<Integer, ImageResult> map_result) {
        this.map_result = null;
        this.map_result = map_result;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_result = (Map) jceInputStream.h(ImageCheckRsp.cache_map_result, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, ImageResult> map_result = this.map_result;
        if (map_result != null) {
            jceOutputStream.o(map_result, 0);
        }

    }

    static {
        ImageCheckRsp.cache_map_result = new HashMap();
        Integer integer = 0;
        ImageResult imageResult = new ImageResult();
        ImageCheckRsp.cache_map_result.put(integer, imageResult);
    }
}
