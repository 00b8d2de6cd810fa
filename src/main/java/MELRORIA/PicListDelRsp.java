/*
 * A response holding a map from string keys to Integer values under tag 0, which readFrom reads
 * and writeTo writes. A shared static map, seeded with one empty-string key mapped to 0, is handed
 * to the read.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PicListDelRsp
        extends JceStruct
{

    private static final long serialVersionUID = 0L;
    public static Map<String, Integer> cache_result = new HashMap();
    public Map<String, Integer> result;

    public PicListDelRsp()
    {
        this.result = null;
    }

    public PicListDelRsp(final Map<String, Integer> result) {
        this.result=result;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.result = (Map<String, Integer>)jceInputStream.h(PicListDelRsp.cache_result, 0, true);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.o(this.result, 0);
    }

    static {
        // This runs once when the class loads, so the shared map already holds its single entry
        // before any readFrom.
        PicListDelRsp.cache_result.put("", 0);
    }
}
