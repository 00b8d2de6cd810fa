/*
 * Describes one comment as a JceStruct. It holds a long uin, a text, id and time, a second text,
 * id and time prefixed rsp_, and then albumid, type and guild. Fields map to the numbers 0 to 9 in
 * declaration order, and readFrom and writeTo walk them in that same order. Constructors take a
 * growing prefix of the fields and default the rest to "" or 0. AlbumMsgCen embeds this struct at
 * its number 2.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumRspComment extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <评论的QQ号>
     */
    public long uin;

/**
     * <评论数据>
     */
    public String data;

/**
     * <评论ID>
     */
    public String commentid;

/**
     * <评论数据时间 秒>
     */
    public int time;

/**
     * <被回复评论>
     */
    public String rsp_data;

/**
     * <被回复评论ID>
     */
    public String rsp_commentid;

/**
     * <被回复评论时间>
     */
    public int rsp_time;

/**
     * <相册ID>
     */
    public int albumid;

/**
     * <评论类型，见 CommentType>
     */
    public int type;

    /**
     * Stored at number 9, the last one; it is also the last constructor parameter.
     */
    public int guild;

    /**
     * No-arg form: all four strings become "" and every number becomes 0. Because "" is not null,
     * a default instance writes all ten numbers.
     */
    public AlbumRspComment()
    {
        uin = 0L;
        data = "";
        commentid = "";
        time = 0;
        rsp_data = "";
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
    }
    public AlbumRspComment(long uin)
    {
        data = "";
        commentid = "";
        time = 0;
        rsp_data = "";
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
    }
    public AlbumRspComment(long uin, String data)
    {
        commentid = "";
        time = 0;
        rsp_data = "";
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
    }
    public AlbumRspComment(long uin, String data, String commentid)
    {
        time = 0;
        rsp_data = "";
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
    }
    /**
     * For example, (5L, "hi", "c1", 100) sets those four fields and leaves rsp_data and
     * rsp_commentid as "" and rsp_time, albumid, type and guild as 0.
     */
    public AlbumRspComment(long uin, String data, String commentid, int time)
    {
        rsp_data = "";
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
    }
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data)
    {
        rsp_commentid = "";
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
    }
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data, String rsp_commentid)
    {
        rsp_time = 0;
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
        this.rsp_commentid = rsp_commentid;
    }
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data, String rsp_commentid, int rsp_time)
    {
        albumid = 0;
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
        this.rsp_commentid = rsp_commentid;
        this.rsp_time = rsp_time;
    }
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data, String rsp_commentid, int rsp_time, int albumid)
    {
        type = 0;
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
        this.rsp_commentid = rsp_commentid;
        this.rsp_time = rsp_time;
        this.albumid = albumid;
    }
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data, String rsp_commentid, int rsp_time, int albumid, int type)
    {
        guild = 0;
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
        this.rsp_commentid = rsp_commentid;
        this.rsp_time = rsp_time;
        this.albumid = albumid;
        this.type = type;
    }
    /**
     * Full form. Any of the four string arguments may be null, in which case writeTo leaves out
     * that number.
     */
    public AlbumRspComment(long uin, String data, String commentid, int time, String rsp_data, String rsp_commentid, int rsp_time, int albumid, int type, int guild)
    {
        this.uin = uin;
        this.data = data;
        this.commentid = commentid;
        this.time = time;
        this.rsp_data = rsp_data;
        this.rsp_commentid = rsp_commentid;
        this.rsp_time = rsp_time;
        this.albumid = albumid;
        this.type = type;
        this.guild = guild;
    }

    /**
     * Reads numbers 0 to 9 in order. uin, the only long, passes its current value to _is.f, the
     * ints pass theirs to _is.e, and the strings are read by number alone with false.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        data = _is.y(1, false);
        commentid = _is.y(2, false);
        time = _is.e(time, 3, false);
        rsp_data = _is.y(4, false);
        rsp_commentid = _is.y(5, false);
        rsp_time = _is.e(rsp_time, 6, false);
        albumid = _is.e(albumid, 7, false);
        type = _is.e(type, 8, false);
        guild = _is.e(guild, 9, false);
    }
    /**
     * uin is always written through _os.j and the five ints through _os.i. Each of the four
     * strings goes out only when not null, so which numbers appear depends on which strings are
     * set.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        if (data != null) {
            _os.m(data, 1);
        }
        if (commentid != null) {
            _os.m(commentid, 2);
        }
        _os.i(time, 3);
        if (rsp_data != null) {
            _os.m(rsp_data, 4);
        }
        if (rsp_commentid != null) {
            _os.m(rsp_commentid, 5);
        }
        _os.i(rsp_time, 6);
        _os.i(albumid, 7);
        _os.i(type, 8);
        _os.i(guild, 9);
    }
}
