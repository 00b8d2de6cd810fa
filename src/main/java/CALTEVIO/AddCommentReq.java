/*
 * Holds a request that adds one Comment under a topic, and moves its fields to and from a stream
 * as a JceStruct. writeTo passes each field with a fixed tag from 0 to 4, and readFrom reads the
 * same tags back, so the two methods must keep the same number for each field. The static cache
 * objects are handed to the reader with the tags of the nested CommReq and Comment fields.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddCommentReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by every instance; readFrom passes it with tag 0 and casts what comes back to
     * CommReq, so it must stay a CommReq.
     */
    public static CommReq cache_stCommReq = new CommReq();
    public static Comment cache_stComment = new Comment();
    public CommReq stCommReq = null;
    public String strTopicID = "";
    public Comment stComment = null;
    public String strTopicUin = "";
    /**
     * Starts as false, and readFrom passes this current value along with tag 4.
     */
    public boolean bUnique = false;

    public AddCommentReq() {
    }

    public AddCommentReq(CommReq stCommReq) {
        this.stCommReq = stCommReq;
    }

    public AddCommentReq(CommReq stCommReq, String strTopicID) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
    }

    public AddCommentReq(CommReq stCommReq, String strTopicID, Comment stComment) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.stComment = stComment;
    }

    public AddCommentReq(CommReq stCommReq, String strTopicID, Comment stComment, String strTopicUin) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.stComment = stComment;
        this.strTopicUin = strTopicUin;
    }

    public AddCommentReq(CommReq stCommReq, String strTopicID, Comment stComment, String strTopicUin, boolean bUnique) {
        this.stCommReq = stCommReq;
        this.strTopicID = strTopicID;
        this.stComment = stComment;
        this.strTopicUin = strTopicUin;
        this.bUnique = bUnique;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.k(this.stCommReq, 0);
        _os.m(this.strTopicID, 1);
        _os.k(this.stComment, 2);
        // Copied into a local and checked, so a null strTopicUin is left out at tag 3. Tags 0 to 2
        // and the boolean at tag 4 are passed with no null check.
        String strTopicUin = this.strTopicUin;
        if (strTopicUin != null) {
            _os.m(strTopicUin, 3);
        }
        _os.q(this.bUnique, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        // Tags 0 to 2 are read with the flag true and tags 3 and 4 with false.
        this.stCommReq = (CommReq) _is.g(cache_stCommReq, 0, true);
        this.strTopicID = _is.y(1, true);
        this.stComment = (Comment) _is.g(cache_stComment, 2, true);
        this.strTopicUin = _is.y(3, false);
        this.bUnique = _is.j(this.bUnique, 4, false);
    }
}
