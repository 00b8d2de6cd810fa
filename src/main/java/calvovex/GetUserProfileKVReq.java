/*
 * Builds a user-profile key/value request from four tagged fields: a long user id (tag 0), a list
 * of integer field codes (tag 1), a string-to-string extension map (tag 2) and an int flag (tag
 * 3). readFrom and writeTo walk the tags in the same ascending order, and each telescoping
 * constructor sets any field it doesn't take to null or 0. The two container reads are handed
 * static prototypes, and the static block fills each with one sample element of the declared
 * types.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUserProfileKVReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Created at its declaration rather than in the static block. Static initializers run in
     * textual order, so this list already exists when the block below adds its sample element.
     */
    public static ArrayList<Integer> cache_vctFields = new ArrayList<>();
    public static Map<String, String> cache_mapExt;
    public long uUid;
    public ArrayList<Integer> vctFields;
    public Map<String, String> mapExt;
    public int iNeedGetDictionary;

    public GetUserProfileKVReq() {
        this.uUid = 0;
        this.vctFields = null;
        this.mapExt = null;
        this.iNeedGetDictionary = 0;
    }

    public GetUserProfileKVReq(long uUid) {
        this.vctFields = null;
        this.mapExt = null;
        this.iNeedGetDictionary = 0;
        this.uUid = uUid;
    }

    public GetUserProfileKVReq(long uUid, ArrayList<Integer> vctFields) {
        this.mapExt = null;
        this.iNeedGetDictionary = 0;
        this.uUid = uUid;
        this.vctFields = vctFields;
    }

    public GetUserProfileKVReq(long uUid, ArrayList<Integer> vctFields, Map<String, String> mapExt) {
        this.iNeedGetDictionary = 0;
        this.uUid = uUid;
        this.vctFields = vctFields;
        this.mapExt = mapExt;
    }

    public GetUserProfileKVReq(long uUid, ArrayList<Integer> vctFields, Map<String, String> mapExt, int iNeedGetDictionary) {
        this.uUid = uUid;
        this.vctFields = vctFields;
        this.mapExt = mapExt;
        this.iNeedGetDictionary = iNeedGetDictionary;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.vctFields = (ArrayList) jceInputStream.h(cache_vctFields, 1, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 2, false);
        this.iNeedGetDictionary = jceInputStream.e(this.iNeedGetDictionary, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The long and int are always written, while the list and map are skipped when null. For
        // example, a request built with the one-argument constructor carries only tags 0 and 3.
        jceOutputStream.j(this.uUid, 0);
        if (this.vctFields != null) {
            jceOutputStream.n(this.vctFields, 1);
        }

        if (this.mapExt != null) {
            jceOutputStream.o(this.mapExt, 2);
        }

        jceOutputStream.i(this.iNeedGetDictionary, 3);
    }

    static {
        cache_vctFields.add(0);
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
