/*
 * Carries autoinfo, shareuin, shareid, commentid, comm2id and an optional string map through
 * writeTo and readFrom, pairing them with numbers 0 to 5 in declaration order. Only mapParams is
 * checked for null before writing. Every constructor except the last leaves mapParams null.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class DeleteCommentReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    public AuthInfo autoinfo;
    public long shareuin;
    public int shareid;
    public int commentid;
    public int comm2id;
    public Map<String,String> mapParams;

    /**
     * autoinfo starts as null, and writeTo hands it over without the null check that mapParams
     * gets.
     */
    public DeleteCommentReq(){
        this.autoinfo = null;
        this.shareuin = 0L;
        this.shareid = 0;
        this.commentid = 0;
        this.comm2id = 0;
        this.mapParams = null;
    }

    public DeleteCommentReq(AuthInfo autoinfo){
        this.shareuin = 0L;
        this.shareid = 0;
        this.commentid = 0;
        this.comm2id = 0;
        this.mapParams = null;
        this.autoinfo = autoinfo;
    }

    public DeleteCommentReq(AuthInfo autoinfo, long shareuin){
        this.shareid = 0;
        this.commentid = 0;
        this.comm2id = 0;
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
    }

    public DeleteCommentReq(AuthInfo autoinfo, long shareuin, int shareid){
        this.commentid = 0;
        this.comm2id = 0;
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
    }

    /**
     * For example, new DeleteCommentReq(auth, 100L, 7, 3) leaves comm2id at 0 and mapParams null,
     * so writeTo passes numbers 0 to 4 and skips 5.
     */
    public DeleteCommentReq(AuthInfo autoinfo, long shareuin, int shareid, int commentid){
        this.comm2id = 0;
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
        this.commentid = commentid;
    }

    public DeleteCommentReq(AuthInfo autoinfo, long shareuin, int shareid, int commentid, int comm2id){
        this.mapParams = null;
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
        this.commentid = commentid;
        this.comm2id = comm2id;
    }

    public DeleteCommentReq(AuthInfo autoinfo, long shareuin, int shareid, int commentid, int comm2id, Map<String,String> mapParams){
        this.autoinfo = autoinfo;
        this.shareuin = shareuin;
        this.shareid = shareid;
        this.commentid = commentid;
        this.comm2id = comm2id;
        this.mapParams = mapParams;
    }

    /**
     * The three int fields are always passed, so a zero comm2id still goes out as number 4.
     */
    @Override
    public void writeTo(d_2 _os){
        _os.k(this.autoinfo, 0);
        _os.j(this.shareuin, 1);
        _os.i(this.shareid, 2);
        _os.i(this.commentid, 3);
        _os.i(this.comm2id, 4);
        if(this.mapParams != null) {
            _os.o(this.mapParams, 5);
        }

    }

    /**
     * Numbers 0 to 3 pass true as the last argument, and numbers 4 and 5 pass false. autoinfo is
     * read against the shared cache_autoinfo sample and cast to AuthInfo.
     */
    @Override
    public void readFrom(c_2 _is){
        this.autoinfo = (AuthInfo)_is.g(cache_autoinfo, 0, true);
        this.shareuin = _is.f(this.shareuin, 1, true);
        this.shareid = _is.e(this.shareid, 2, true);
        this.commentid = _is.e(this.commentid, 3, true);
        this.comm2id = _is.e(this.comm2id, 4, false);
        this.mapParams = (Map)_is.h(cache_mapParams, 5, false);
    }

    static {
        // Runs once, when the class is initialized. The map is reached through the class name
        // because the static fields are declared below, and a simple-name read before that point
        // would not compile.
        cache_autoinfo = new AuthInfo();
        cache_mapParams = new HashMap();
        DeleteCommentReq.cache_mapParams.put("", "");
    }

    public static AuthInfo cache_autoinfo;
    public static Map<String,String> cache_mapParams;
}
