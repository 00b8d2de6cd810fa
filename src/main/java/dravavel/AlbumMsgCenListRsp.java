/*
 * Holds the reply to a message-center list request as a JceStruct: result and msg, a list of
 * AlbumMsgCen entries, and a sec/usec pair, at numbers 0 to 4. readFrom reads the list by passing
 * the static one-element prototype list, and writeTo omits msg and msglist when they are null.
 * Constructors default the list to null and the numbers to 0.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AlbumMsgCenListRsp extends JceStruct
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
     * <信息列表>
     */
    public ArrayList<AlbumMsgCen> msglist;

/**
     * <这次游标 秒>
     */
    public int sec;

/**
     * <微秒>
     */
    public int usec;

    public AlbumMsgCenListRsp()
    {
        result = 0;
        msg = "";
        msglist = null;
        sec = 0;
        usec = 0;
    }
    public AlbumMsgCenListRsp(int result)
    {
        msg = "";
        msglist = null;
        sec = 0;
        usec = 0;
        this.result = result;
    }
    public AlbumMsgCenListRsp(int result, String msg)
    {
        msglist = null;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
    }
    /**
     * The list reference is kept as given, not copied, so the caller and this object share it.
     */
    public AlbumMsgCenListRsp(int result, String msg, ArrayList<AlbumMsgCen> msglist)
    {
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.msglist = msglist;
    }
    public AlbumMsgCenListRsp(int result, String msg, ArrayList<AlbumMsgCen> msglist, int sec)
    {
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.msglist = msglist;
        this.sec = sec;
    }
    public AlbumMsgCenListRsp(int result, String msg, ArrayList<AlbumMsgCen> msglist, int sec, int usec)
    {
        this.result = result;
        this.msg = msg;
        this.msglist = msglist;
        this.sec = sec;
        this.usec = usec;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        result = _is.e(result, 0, false);
        msg = _is.y(1, false);
        // This cast is unchecked because of generic erasure, so wrong element types would show up
        // only when entries are used.
        msglist = (ArrayList<AlbumMsgCen>) _is.h(cache_msglist, 2, false);
        sec = _is.e(sec, 3, false);
        usec = _is.e(usec, 4, false);
    }
    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(result, 0);
        if (msg != null) {
            _os.m(msg, 1);
        }
        // A null msglist writes nothing at number 2, while an empty list is still passed to _os.n.
        if (msglist != null) {
            _os.n(msglist, 2);
        }
        _os.i(sec, 3);
        _os.i(usec, 4);
    }

    /**
     * Prototype list holding one default AlbumMsgCen, built once when the class loads and shared
     * by all instances. Loading AlbumMsgCen here also builds that class's own static
     * AlbumRspComment prototype.
     */
    public static ArrayList<AlbumMsgCen> cache_msglist;
    static
    {
        cache_msglist = new ArrayList<AlbumMsgCen>();
        AlbumMsgCen _tmp = new AlbumMsgCen();
        cache_msglist.add(_tmp);
    }
}
