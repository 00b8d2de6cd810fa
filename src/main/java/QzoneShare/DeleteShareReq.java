/*
 * Carries autoinfo, shareuin, shareid and an optional string map through writeTo and readFrom
 * under numbers 0 to 3. This is the same layout as DeleteCommentReq without its two comment ints.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DeleteShareReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    public AuthInfo autoinfo;
    public long shareuin;
    public int shareid;
    public Map<String,String> mapParams;

    public DeleteShareReq(){
        autoinfo = null;
        shareuin = 0L;
        shareid = 0;
        mapParams = null;
    }

    public DeleteShareReq(AuthInfo autoinfo){
        shareuin = 0L;
        shareid = 0;
        mapParams = null;
        this.autoinfo = autoinfo;
    }

    public DeleteShareReq(AuthInfo autoinfo, long shareuin){
        shareid = 0;
        mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
    }

    /**
     * For example, new DeleteShareReq(auth, 100L, 7) leaves mapParams null, so writeTo passes only
     * numbers 0, 1 and 2.
     */
    public DeleteShareReq(AuthInfo autoinfo, long shareuin, int shareid){
        mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
    }

    public DeleteShareReq(AuthInfo autoinfo, long shareuin, int shareid, Map<String,String> mapParams){
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
        this.mapParams = mapParams;
    }

    @Override
    public void writeTo(d_2 _os){
        _os.k(this.autoinfo, 0);
        _os.j(this.shareuin, 1);
        _os.i(this.shareid, 2);
        if(this.mapParams != null) {
            _os.o(this.mapParams, 3);
        }

    }

    /**
     * The first three numbers pass true as the last argument, and the map passes false. Both
     * object reads use the shared static samples.
     */
    @Override
    public void readFrom(c_2 _is){
        this.autoinfo = (AuthInfo)_is.g(cache_autoinfo, 0, true);
        this.shareuin = _is.f(this.shareuin, 1, true);
        this.shareid = _is.e(this.shareid, 2, true);
        this.mapParams = (Map)_is.h(cache_mapParams, 3, false);
    }

    static {
        // Qualified access is needed because the static fields are declared below this block.
        cache_autoinfo = new AuthInfo();
        cache_mapParams = new HashMap();
        DeleteShareReq.cache_mapParams.put("", "");
    }

    public static AuthInfo cache_autoinfo;
    public static Map<String,String> cache_mapParams;
}
