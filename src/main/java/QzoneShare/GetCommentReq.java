/*
 * Carries autoinfo, a ShareID, two ints named begin and end, an image URL string and an optional
 * string map through writeTo and readFrom. Its numbers run from 1 to 6, with nothing at 0, unlike
 * the other requests here, and both methods agree on them. sImageUrl and mapParams are the only
 * fields checked for null before writing.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetCommentReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    public AuthInfo autoinfo;
    public ShareID strShareID;
    public int begin;
    public int end;
    public String sImageUrl;
    public Map<String,String> mapParams;

    /**
     * sImageUrl starts empty rather than null, so writeTo passes number 5 unless a caller supplies
     * null explicitly. mapParams starts null and is skipped.
     */
    public GetCommentReq(){
        this.autoinfo = null;
        this.strShareID = null;
        this.begin = 0;
        this.end = 0;
        this.sImageUrl = "";
        this.mapParams = null;
    }

    public GetCommentReq(AuthInfo autoinfo){
        this.strShareID = null;
        this.begin = 0;
        this.end = 0;
        this.sImageUrl = "";
        this.mapParams = null;
        this.autoinfo = autoinfo;
    }

    public GetCommentReq(AuthInfo autoinfo, ShareID strShareID){
        this.begin = 0;
        this.end = 0;
        this.sImageUrl = "";
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
    }

    public GetCommentReq(AuthInfo autoinfo, ShareID strShareID, int begin){
        this.end = 0;
        this.sImageUrl = "";
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.begin = begin;
    }

    /**
     * For example, new GetCommentReq(auth, id, 0, 20) passes numbers 1 to 5, with an empty
     * sImageUrl, and skips 6.
     */
    public GetCommentReq(AuthInfo autoinfo, ShareID strShareID, int begin, int end){
        this.sImageUrl = "";
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.begin = begin;
        this.end = end;
    }

    public GetCommentReq(AuthInfo autoinfo, ShareID strShareID, int begin, int end, String sImageUrl){
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.begin = begin;
        this.end = end;
        this.sImageUrl = sImageUrl;
    }

    public GetCommentReq(AuthInfo autoinfo, ShareID strShareID, int begin, int end, String sImageUrl, Map<String,String> mapParams){
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.begin = begin;
        this.end = end;
        this.sImageUrl = sImageUrl;
        this.mapParams = mapParams;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.autoinfo, 1);
        _os.k(this.strShareID, 2);
        _os.i(this.begin, 3);
        _os.i(this.end, 4);
        if(this.sImageUrl != null) {
            _os.m(this.sImageUrl, 5);
        }

        if(this.mapParams != null) {
            _os.o(this.mapParams, 6);
        }

    }

    /**
     * Numbers 1 and 2 pass true as the last argument, and the rest pass false. The two object
     * reads and the map read all use the shared static samples.
     */
    @Override
    public void readFrom(c_2 _is){
        this.autoinfo = (AuthInfo)_is.g(cache_autoinfo, 1, true);
        this.strShareID = (ShareID)_is.g(cache_strShareID, 2, true);
        this.begin = _is.e(this.begin, 3, false);
        this.end = _is.e(this.end, 4, false);
        this.sImageUrl = _is.y(5, false);
        this.mapParams = (Map)_is.h(cache_mapParams, 6, false);
    }

    static {
        // Builds the three shared samples once, when the class is initialized. The map is reached
        // through the class name because its declaration comes later in the file.
        cache_autoinfo = new AuthInfo();
        cache_strShareID = new ShareID();
        cache_mapParams = new HashMap();
        GetCommentReq.cache_mapParams.put("", "");
    }

    public static AuthInfo cache_autoinfo;
    public static ShareID cache_strShareID;
    public static Map<String,String> cache_mapParams;
}
