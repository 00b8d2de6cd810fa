/*
 * Reply to a comment deletion: an overall CommRsp at tag 0 and an optional map from string keys to
 * CommRsp results at tag 1. writeTo skips the map when it is null, and readFrom reads it with the
 * flag false.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DelCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommRsp cache_stCommRsp = new CommRsp();
    /**
     * The static block adds an empty-string key with a new CommRsp, so readFrom gets a map with
     * the expected key and value types; the map is shared by all instances.
     */
    public static Map<String, CommRsp> cache_mpRsp = new HashMap<>();
    public CommRsp stCommRsp = null;
    public Map<String, CommRsp> mpRsp = null;

    static {
        cache_mpRsp.put("", new CommRsp());
    }

    public DelCommentRsp() {
    }

    public DelCommentRsp(CommRsp stCommRsp) {
        this.stCommRsp = stCommRsp;
    }

    public DelCommentRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp) {
        this.stCommRsp = stCommRsp;
        this.mpRsp = mpRsp;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommRsp, 0);
        Map<String, CommRsp> mpRsp = this.mpRsp;
        if (mpRsp != null) {
            _os.o(mpRsp, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommRsp = (CommRsp) _is.g(cache_stCommRsp, 0, true);
        // The raw Map cast relies on the key and value types of cache_mpRsp.
        this.mpRsp = (Map) _is.h(cache_mpRsp, 1, false);
    }
}
