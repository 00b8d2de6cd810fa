/*
 * Describes one comment: its ID, a map of named Content entries, two time values, a user string,
 * and a list of Reply objects with a reply count. writeTo passes the seven fields under tags 0 to
 * 6, and readFrom reads them back under the same tags; only strUin and vecReplys are skipped when
 * null. The static cache map and list give readFrom instances of the element types for tags 1 and
 * 4. AddCommentReq nests a Comment at its tag 2.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Comment extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The static block sets this to one empty-string key mapped to a new Content, so readFrom
     * receives a map whose key and value have the expected types. One map is shared by all Comment
     * objects.
     */
    public static Map<String, Content> cache_mpContent = new HashMap<>();
    public static ArrayList<Reply> cache_vecReplys;
    public String strID = "";
    public Map<String, Content> mpContent = null;
    /**
     * uiTime and uiTimeMs are separate fields at tags 2 and 6; nothing here links them, so setting
     * one does not update the other.
     */
    public long uiTime = 0;
    public String strUin = "";
    public ArrayList<Reply> vecReplys = null;
    /**
     * Kept apart from vecReplys, and nothing here keeps it equal to the list size, so a list of 3
     * replies can sit beside any count.
     */
    public long uiTotalReplyNum = 0;
    public long uiTimeMs = 0;

    static {
        // The empty-string key serves only to give the map one entry whose value is a Content.
        cache_mpContent.put("", new Content());
        cache_vecReplys = new ArrayList<>();
        cache_vecReplys.add(new Reply());
    }

    public Comment() {
    }

    public Comment(String strID) {
        this.strID = strID;
    }

    public Comment(String strID, Map<String, Content> mpContent) {
        this.strID = strID;
        this.mpContent = mpContent;
    }

    public Comment(String strID, Map<String, Content> mpContent, long uiTime) {
        this.strID = strID;
        this.mpContent = mpContent;
        this.uiTime = uiTime;
    }

    public Comment(String strID, Map<String, Content> mpContent, long uiTime, String strUin) {
        this.strID = strID;
        this.mpContent = mpContent;
        this.uiTime = uiTime;
        this.strUin = strUin;
    }

    public Comment(String strID, Map<String, Content> mpContent, long uiTime, String strUin, ArrayList<Reply> vecReplys) {
        this.strID = strID;
        this.mpContent = mpContent;
        this.uiTime = uiTime;
        this.strUin = strUin;
        this.vecReplys = vecReplys;
    }

    public Comment(String strID, Map<String, Content> mpContent, long uiTime, String strUin, ArrayList<Reply> vecReplys, long uiTotalReplyNum) {
        this.strID = strID;
        this.mpContent = mpContent;
        this.uiTime = uiTime;
        this.strUin = strUin;
        this.vecReplys = vecReplys;
        this.uiTotalReplyNum = uiTotalReplyNum;
    }

    public Comment(String strID, Map<String, Content> mpContent, long uiTime, String strUin, ArrayList<Reply> vecReplys, long uiTotalReplyNum, long uiTimeMs) {
        this.strID = strID;
        this.mpContent = mpContent;
        this.uiTime = uiTime;
        this.strUin = strUin;
        this.vecReplys = vecReplys;
        this.uiTotalReplyNum = uiTotalReplyNum;
        this.uiTimeMs = uiTimeMs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.m(this.strID, 0);
        // mpContent is passed with no null check, while strUin and vecReplys below are guarded.
        _os.o(this.mpContent, 1);
        _os.j(this.uiTime, 2);
        String strUin = this.strUin;
        if (strUin != null) {
            _os.m(strUin, 3);
        }
        ArrayList<Reply> vecReplys = this.vecReplys;
        if (vecReplys != null) {
            _os.n(vecReplys, 4);
        }
        // The longs at tags 5 and 6 are primitives, so they are always passed, as 0 when unset.
        _os.j(this.uiTotalReplyNum, 5);
        _os.j(this.uiTimeMs, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.strID = _is.y(0, true);
        // The map at tag 1 is read with the flag true. Every later tag is read with false, and the
        // long reads pass the current field value.
        this.mpContent = (Map) _is.h(cache_mpContent, 1, true);
        this.uiTime = _is.f(this.uiTime, 2, false);
        this.strUin = _is.y(3, false);
        this.vecReplys = (ArrayList) _is.h(cache_vecReplys, 4, false);
        this.uiTotalReplyNum = _is.f(this.uiTotalReplyNum, 5, false);
        this.uiTimeMs = _is.f(this.uiTimeMs, 6, false);
    }
}
