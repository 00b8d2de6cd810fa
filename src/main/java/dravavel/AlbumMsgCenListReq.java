/*
 * Builds a request for a message-center list as a JceStruct: a long uin, a sec/usec pair and a
 * count num, at numbers 0 to 3. All four fields are numeric, so writeTo writes every one with no
 * null checks, uin through _os.j and the ints through _os.i. readFrom reads them back in the same
 * order, and the no-arg constructor leaves every field at 0.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AlbumMsgCenListReq extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <QQ>
     */
    public long uin;

/**
     * <上次游标 秒 (时间戳)>
     */
    public int sec;

/**
     * <微秒>
     */
    public int usec;

/**
     * <条数>
     */
    public int num;

    public AlbumMsgCenListReq()
    {
        uin = 0L;
        sec = 0;
        usec = 0;
        num = 0;
    }
    /**
     * Here uin is a long, whereas AlbumCommentPostReq holds it as a String.
     */
    public AlbumMsgCenListReq(long uin)
    {
        sec = 0;
        usec = 0;
        num = 0;
        this.uin = uin;
    }
    public AlbumMsgCenListReq(long uin, int sec)
    {
        usec = 0;
        num = 0;
        this.uin = uin;
        this.sec = sec;
    }
    public AlbumMsgCenListReq(long uin, int sec, int usec)
    {
        num = 0;
        this.uin = uin;
        this.sec = sec;
        this.usec = usec;
    }
    public AlbumMsgCenListReq(long uin, int sec, int usec, int num)
    {
        this.uin = uin;
        this.sec = sec;
        this.usec = usec;
        this.num = num;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        uin = _is.f(uin, 0, false);
        sec = _is.e(sec, 1, false);
        usec = _is.e(usec, 2, false);
        num = _is.e(num, 3, false);
    }
    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(uin, 0);
        _os.i(sec, 1);
        _os.i(usec, 2);
        _os.i(num, 3);
    }
}
