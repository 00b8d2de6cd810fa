/*
 * Wraps a single map from String to MultiLangTemplate, read and written under tag 0 only. A null
 * map writes nothing, so writeTo on a default instance makes no call on the stream.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.MultiLangTemplate;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetMultiLangConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<String, MultiLangTemplate> multiLangTemplate;

    public GetMultiLangConfRsp() {
        this.multiLangTemplate = null;
    }

    public GetMultiLangConfRsp(Map<String, MultiLangTemplate> multiLangTemplate) {
        this.multiLangTemplate = multiLangTemplate;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        multiLangTemplate = (Map<String, MultiLangTemplate>) jceInputStream.h(cache_multiLangTemplate, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != multiLangTemplate) {
            jceOutputStream.o(multiLangTemplate, 0);
        }
    }

    /**
     * Static sample for tag 0, shared by every instance. The static block gives it one entry,
     * keyed by an empty string.
     */
    public static Map<String, MultiLangTemplate> cache_multiLangTemplate = new HashMap<>();

    static {
        cache_multiLangTemplate.put("", new MultiLangTemplate());
    }
}
