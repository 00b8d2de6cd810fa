/*
 * Holds the request for adding a comment to a share and maps it to and from JCE tags 0 through 6.
 * Tags 0–2 (auth info, share id, content) are required on read and the rest are optional. The
 * static cache_ objects are handed to the input stream as type templates for the nested struct and
 * map fields. They are built once in the static block.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 添加评论
 **/
public class AddCommentReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared templates passed as the first argument of each object read in readFrom; they are
     * assigned only in the static block at the end of the class.
     */
    public static AuthInfo cache_autoinfo;
    public static ShareID cache_strShareID;
    public static AddCommentFlag cache_commentflag;
    public static Map<String, String> cache_mapParams;
    /**
     * = 鉴权结构
     */
    public AuthInfo autoinfo = null;
    /**
     * = shareid信息
     */
    public ShareID strShareID = null;
    /**
     * = 评论内容
     */
    public String sContent = "";
    /**
     * = 评论标志
     */
    public AddCommentFlag commentflag = null;
    /**
     * = 是否回复某个评论，-1失败，0是根评论，否则是楼中楼
     */
    public int iCommentId = -1;
    /**
     * = 留言图片url
     */
    public String sImageUrl = "";
    /**
     * = 附加参数
     */
    public Map<String, String> mapParams = null;

    /**
     * Full constructor. The shorter overloads below set a leading prefix of these same parameters
     * in the same order and leave the rest at their field defaults, so, for example, iCommentId
     * stays -1 and sImageUrl stays empty.
     */
    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID, String sContent,
                         AddCommentFlag commentflag, int iCommentId, String sImageUrl,
                         Map<String, String> mapParams) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.sContent = sContent;
        this.commentflag = commentflag;
        this.iCommentId = iCommentId;
        this.sImageUrl = sImageUrl;
        this.mapParams = mapParams;
    }

    public AddCommentReq() {
    }

    public AddCommentReq(AuthInfo autoinfo) {
        this.autoinfo = autoinfo;
    }

    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
    }

    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID, String sContent) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.sContent = sContent;
    }

    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID,
                         String sContent, AddCommentFlag commentflag) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.sContent = sContent;
        this.commentflag = commentflag;
    }

    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID,
                         String sContent, AddCommentFlag commentflag, int iCommentId) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.sContent = sContent;
        this.commentflag = commentflag;
        this.iCommentId = iCommentId;
    }

    public AddCommentReq(AuthInfo autoinfo, ShareID strShareID,
                         String sContent, AddCommentFlag commentflag, int iCommentId,
                         String sImageUrl) {
        this.autoinfo = autoinfo;
        this.strShareID = strShareID;
        this.sContent = sContent;
        this.commentflag = commentflag;
        this.iCommentId = iCommentId;
        this.sImageUrl = sImageUrl;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag order here must match writeTo. The third argument true marks a tag as required, so a
        // stream lacking tag 0, 1 or 2 fails to decode.
        this.autoinfo = (AuthInfo) _is.read(cache_autoinfo, 0, true);
        this.strShareID = (ShareID) _is.read(cache_strShareID, 1, true);
        this.sContent = _is.readString(2, true);
        this.commentflag = (AddCommentFlag) _is.read(cache_commentflag, 3, false);
        // The current value is passed as the default, so an absent tag 4 leaves iCommentId
        // unchanged, which is -1 on a fresh object.
        this.iCommentId = _is.read(this.iCommentId, 4, false);
        this.sImageUrl = _is.readString(5, false);
        // Unchecked cast: the element types come only from the cache_mapParams template.
        this.mapParams = (Map<String, String>) _is.read(cache_mapParams, 6,
                false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags 0–2 are written without a null check, in line with their required status on read.
        // The optional objects below are skipped when null, while the primitive iCommentId is
        // written unconditionally.
        _os.write(this.autoinfo, 0);
        _os.write(this.strShareID, 1);
        _os.write(this.sContent, 2);
        if (null != this.commentflag) {
            _os.write(this.commentflag, 3);
        }
        _os.write(this.iCommentId, 4);
        if (null != this.sImageUrl) {
            _os.write(this.sImageUrl, 5);
        }
        if (null != this.mapParams) {
            _os.write(this.mapParams, 6);
        }
    }

    static {
        cache_autoinfo = new AuthInfo();
        cache_strShareID = new ShareID();
        cache_commentflag = new AddCommentFlag();
        cache_mapParams = new HashMap<String, String>();
        // One sample String-to-String entry gives the template its key and value types.
        cache_mapParams.put("", "");
    }
}
