/*
 * Holds uiCommentUid, uiCommentTime and strComment under tags 0, 1 and 2; they are set by
 * constructors or readFrom and passed out by writeTo in that tag order.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Comment extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiCommentUid = 0L;
    public long uiCommentTime = 0L;
    public String strComment = "";

    public Comment() {
    }

    /**
     * Constructors set a leading run of fields in declaration order; for example, Comment(5L)
     * leaves uiCommentTime at 0 and strComment empty.
     */
    public Comment(long uiCommentUid) {
        this.uiCommentUid = uiCommentUid;
    }

    public Comment(long uiCommentUid, long uiCommentTime) {
        this.uiCommentUid = uiCommentUid;
        this.uiCommentTime = uiCommentTime;
    }

    public Comment(long uiCommentUid, long uiCommentTime, String strComment) {
        this.uiCommentUid = uiCommentUid;
        this.uiCommentTime = uiCommentTime;
        this.strComment = strComment;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uiCommentUid = in.f(this.uiCommentUid, 0, true);
        this.uiCommentTime = in.f(this.uiCommentTime, 1, true);
        // All three reads pass true as the last argument, and their tags match those writeTo uses.
        this.strComment = in.y(2, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.j(this.uiCommentUid, 0);
        out.j(this.uiCommentTime, 1);
        out.m(this.strComment, 2);
    }
}
