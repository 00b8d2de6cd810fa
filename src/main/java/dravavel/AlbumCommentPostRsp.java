/*
 * Holds the reply to a comment post as a JceStruct: an int result, a message string and a comment
 * id string, at numbers 0, 1 and 2. Constructors default msg and commentid to "". writeTo always
 * writes result and writes each string only when it is not null, in the order readFrom reads them.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumCommentPostRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <OK=0>
     */
    public int result;

/**
     * <错误信息>
     */
    public String msg;

/**
     * <返回评论ID>
     */
    public String commentid;

    public AlbumCommentPostRsp()
    {
        result = 0;
        msg = "";
        commentid = "";
    }
    public AlbumCommentPostRsp(int result)
    {
        msg = "";
        commentid = "";
        this.result = result;
    }
    public AlbumCommentPostRsp(int result, String msg)
    {
        commentid = "";
        this.result = result;
        this.msg = msg;
    }
    public AlbumCommentPostRsp(int result, String msg, String commentid)
    {
        this.result = result;
        this.msg = msg;
        this.commentid = commentid;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        result = _is.e(result, 0, false);
        msg = _is.y(1, false);
        commentid = _is.y(2, false);
    }
    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(result, 0);
        if (msg != null) {
            _os.m(msg, 1);
        }
        if (commentid != null) {
            _os.m(commentid, 2);
        }
    }
}
