/*
 * Carries a request to post an album comment as a JceStruct: four strings (uin, data, rsp_uin,
 * commentid), the album id, the client IP as a long, guild and type. readFrom and writeTo use the
 * numbers 0, 1 and 2, then 4 to 8, with no field at 3, so both methods must agree on every number
 * if a field is added. Constructors fill fields in declaration order and default the rest to "" or
 * 0.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumCommentPostReq extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <评论的QQ号>
     */
    public String uin;

/**
     * <评论数据>
     */
    public String data;

/**
     * <被回复的QQ号>
     */
    public String rsp_uin;

/**
     * <评论ID>
     */
    public String commentid;

/**
     * <相册ID>
     */
    public int albumid;

/**
     * <客户端IP>
     */
    public long client_ip;

    /**
     * Read and written as an int at number 7, between client_ip and type.
     */
    public int guild;

/**
     * <评论类型，见 CommentType>
     */
    public int type;

    public AlbumCommentPostReq()
    {
        uin = "";
        data = "";
        rsp_uin = "";
        commentid = "";
        albumid = 0;
        client_ip = 0L;
        guild = 0;
        type = 0;
    }
    /**
     * Shorter constructors set only the leading fields. For example, ("1", "hi") leaves rsp_uin
     * and commentid as "" and albumid, client_ip, guild and type as 0.
     */
    public AlbumCommentPostReq(String uin)
    {
        data = "";
        rsp_uin = "";
        commentid = "";
        albumid = 0;
        client_ip = 0L;
        guild = 0;
        type = 0;
        this.uin = uin;
    }
    public AlbumCommentPostReq(String uin, String data)
    {
        rsp_uin = "";
        commentid = "";
        albumid = 0;
        client_ip = 0L;
        guild = 0;
        type = 0;
        this.uin = uin;
        this.data = data;
    }
    public AlbumCommentPostReq(String uin, String data, String rsp_uin)
    {
        commentid = "";
        albumid = 0;
        client_ip = 0L;
        guild = 0;
        type = 0;
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
    }
    public AlbumCommentPostReq(String uin, String data, String rsp_uin, String commentid)
    {
        albumid = 0;
        client_ip = 0L;
        guild = 0;
        type = 0;
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
        this.commentid = commentid;
    }
    public AlbumCommentPostReq(String uin, String data, String rsp_uin, String commentid, int albumid)
    {
        client_ip = 0L;
        guild = 0;
        type = 0;
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
        this.commentid = commentid;
        this.albumid = albumid;
    }
    public AlbumCommentPostReq(String uin, String data, String rsp_uin, String commentid, int albumid, long client_ip)
    {
        guild = 0;
        type = 0;
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
        this.commentid = commentid;
        this.albumid = albumid;
        this.client_ip = client_ip;
    }
    public AlbumCommentPostReq(String uin, String data, String rsp_uin, String commentid, int albumid, long client_ip, int guild)
    {
        type = 0;
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
        this.commentid = commentid;
        this.albumid = albumid;
        this.client_ip = client_ip;
        this.guild = guild;
    }
    /**
     * Assigns all eight fields as given. Null strings are accepted here and are then skipped by
     * writeTo.
     */
    public AlbumCommentPostReq(String uin, String data, String rsp_uin, String commentid, int albumid, long client_ip, int guild, int type)
    {
        this.uin = uin;
        this.data = data;
        this.rsp_uin = rsp_uin;
        this.commentid = commentid;
        this.albumid = albumid;
        this.client_ip = client_ip;
        this.guild = guild;
        this.type = type;
    }

    /**
     * Reads in ascending number order. The strings are read by number alone, while albumid, guild
     * and type pass their current value to _is.e, and client_ip, the only long, passes its value
     * to _is.f.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.y(0, false);
        data = _is.y(1, false);
        rsp_uin = _is.y(2, false);
        // commentid sits at 4, not 3, and writeTo uses the same 4.
        commentid = _is.y(4, false);
        albumid = _is.e(albumid, 5, false);
        client_ip = _is.f(client_ip, 6, false);
        guild = _is.e(guild, 7, false);
        type = _is.e(type, 8, false);
    }
    /**
     * Each string is written only when not null, while the four numeric fields are always written.
     * client_ip goes through _os.j and the other numbers go through _os.i.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        if (uin != null) {
            _os.m(uin, 0);
        }
        if (data != null) {
            _os.m(data, 1);
        }
        if (rsp_uin != null) {
            _os.m(rsp_uin, 2);
        }
        if (commentid != null) {
            _os.m(commentid, 4);
        }
        _os.i(albumid, 5);
        _os.j(client_ip, 6);
        _os.i(guild, 7);
        _os.i(type, 8);
    }
}
