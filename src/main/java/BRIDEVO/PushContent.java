/*
 * Pairs a content key with a string-to-string parameter map, carried through the JCE struct stream
 * at tags 0 and 1.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushContent extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String content_key = "";
    public Map<String, String> params = null;

    public PushContent() {
    }

    public PushContent(String content_key) {
        this.content_key = content_key;
    }

    public PushContent(String content_key, Map<String, String> params) {
        this.content_key = content_key;
        this.params = params;
    }


    /**
     * Prototype map with one placeholder entry, passed to the read at tag 1 and shared by every
     * instance.
     */
    public static Map<String, String> cache_params;

    static {
        cache_params = new HashMap<String, String>();
        cache_params.put("", "");
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.content_key = inputStream.y(0, false);
        this.params = (Map) inputStream.h(cache_params, 1, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        // Each field is written only when it is non-null, so an object built with the one-argument
        // constructor writes only tag 0.
        if (this.content_key != null) {
            outputStream.m(this.content_key, 0);
        }
        if (this.params != null) {
            outputStream.o(this.params, 1);
        }

    }
}
