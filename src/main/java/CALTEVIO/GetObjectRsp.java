/*
 * Carries a response made of a common response struct and two String-keyed maps, one of CommRsp
 * values and one of plain Objects, at tags 0, 1 and 2. readFrom passes a static cache for each
 * tag, and only tag 0 passes true. writeTo always writes tag 0 and writes each map only when it is
 * non-null, so a default instance produces tag 0 alone.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetObjectRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static CommRsp cache_stCommRsp = new CommRsp();
    public static Map<String, CommRsp> cache_mpRsp = new HashMap();
    public static Map<String, Object> cache_mpObject;
    public CommRsp stCommRsp;
    public Map<String, CommRsp> mpRsp;
    public Map<String, Object> mpObject;

    public GetObjectRsp() {
        this.stCommRsp = null;
        this.mpRsp = null;
        this.mpObject = null;
    }

    public GetObjectRsp(CommRsp stCommRsp) {
        this.mpRsp = null;
        this.mpObject = null;
        this.stCommRsp = stCommRsp;
    }

    public GetObjectRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp) {
        this.mpObject = null;
        this.stCommRsp = stCommRsp;
        this.mpRsp = mpRsp;
    }

    public GetObjectRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp, Map<String, Object> mpObject) {
        this.stCommRsp = stCommRsp;
        this.mpRsp = mpRsp;
        this.mpObject = mpObject;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.stCommRsp = (CommRsp) _os.g(cache_stCommRsp, 0, true);
        this.mpRsp = (Map) _os.h(cache_mpRsp, 1, false);
        this.mpObject = (Map) _os.h(cache_mpObject, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.k(this.stCommRsp, 0);
        if (this.mpRsp != null) {
            _os.o(this.mpRsp, 1);
        }
        if (this.mpObject != null) {
            _os.o(this.mpObject, 2);
        }
    }

    static {
        // Each map cache gets one entry of its declared key and value types when the class loads.
        cache_mpRsp.put("", new CommRsp());
        cache_mpObject = new HashMap();
        cache_mpObject.put("", new Object());
    }
}
