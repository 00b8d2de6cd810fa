/*
 * Request to delete comments under one topic: the common CommReq at tag 0, the topic ID at tag 1,
 * a list of comment ID strings at tag 2 and an optional strTopicUin at tag 3. writeTo passes the
 * first three unconditionally and skips strTopicUin when it is null; readFrom reads tags 0 to 2
 * with the flag true and tag 3 with false.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class DelCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static CommReq cache_stCommReq = new CommReq();
    /**
     * Holds one empty string after the static block, so readFrom is given a list of String for tag
     * 2.
     */
    public static ArrayList<String> cache_vecCommentID = new ArrayList<>();
    public CommReq stCommReq = null;
    public String strTopicID = "";
    /**
     * Several comment IDs go out together as one list at tag 2.
     */
    public ArrayList<String> vecCommentID = null;
    public String strTopicUin = "";

    static {
        cache_vecCommentID.add("");
    }

    public DelCommentReq() {
    }

    public DelCommentReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public DelCommentReq(CommReq stCommReq, String strTopicID) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

    public DelCommentReq(CommReq stCommReq, String strTopicID, ArrayList<String> vecCommentID) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.vecCommentID = vecCommentID;
    }

    public DelCommentReq(CommReq stCommReq, String strTopicID, ArrayList<String> vecCommentID, String strTopicUin) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.vecCommentID = vecCommentID;
        this.strTopicUin = strTopicUin;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        _os.m(this.strTopicID, 1);
        _os.n(this.vecCommentID, 2);
        String strTopicUin = this.strTopicUin;
        if (strTopicUin != null) {
            _os.m(strTopicUin, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        this.stCommReq = (CommReq) _is.g(cache_stCommReq, 0, true);
        this.strTopicID = _is.y(1, true);
        // The cast relies on cache_vecCommentID being an ArrayList of String.
        this.vecCommentID = (ArrayList) _is.h(cache_vecCommentID, 2, true);
        this.strTopicUin = _is.y(3, false);
    }
}
