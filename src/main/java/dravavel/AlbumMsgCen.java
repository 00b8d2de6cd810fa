/*
 * Holds one message-center entry as a JceStruct: an int msgtype, a string msgid and a nested
 * AlbumRspComment, at numbers 0, 1 and 2. The nested comment starts null in every constructor
 * except the full one and is written only when set. Reading it passes a static AlbumRspComment
 * built at class load.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumMsgCen extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <消息类型>
     */
    public int msgtype;

/**
     * <消息ID>
     */
    public String msgid;

/**
     * <评论>
     */
    public AlbumRspComment comment;

    public AlbumMsgCen()
    {
        msgtype = 0;
        msgid = "";
        comment = null;
    }
    public AlbumMsgCen(int msgtype)
    {
        msgid = "";
        comment = null;
        this.msgtype = msgtype;
    }
    public AlbumMsgCen(int msgtype, String msgid)
    {
        comment = null;
        this.msgtype = msgtype;
        this.msgid = msgid;
    }
    public AlbumMsgCen(int msgtype, String msgid, AlbumRspComment comment)
    {
        this.msgtype = msgtype;
        this.msgid = msgid;
        this.comment = comment;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        msgtype = _is.e(msgtype, 0, false);
        msgid = _is.y(1, false);
        // Unlike the list reads in the response classes, this reads a single nested struct,
        // through _is.g.
        comment = (AlbumRspComment) _is.g(cache_comment, 2, false);
    }
    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(msgtype, 0);
        if (msgid != null) {
            _os.m(msgid, 1);
        }
        if (comment != null) {
            _os.k(comment, 2);
        }
    }

    /**
     * One instance shared by all reads of this class, created once when the class loads.
     */
    public static AlbumRspComment cache_comment;
    static
    {
        cache_comment = new AlbumRspComment();
    }
}
