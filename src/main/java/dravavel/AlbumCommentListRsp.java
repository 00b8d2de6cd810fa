/*
 * Holds a list response for album comments as a JceStruct: a result code and message, two lists of
 * AlbumCommentDetail entries (comments and hots), and integer totals, a score and a sec/usec pair.
 * Constructors fill fields in declaration order and default the rest. readFrom and writeTo move
 * every field through the stream objects using the numbers 0 to 9 in the same order, so each
 * field's number must match in both methods. The two static one-element lists are built when the
 * class loads and passed to each list read.
 */
package dravavel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class AlbumCommentListRsp extends JceStruct
{

    private static final long serialVersionUID = 0L;

/**
     * <返回码>
     */
    public int result;

/**
     * <错误描述>
     */
    public String msg;

/**
     * <评论列表>
     */
    public ArrayList<AlbumCommentDetail> comments;

/**
     * <精彩评论>
     */
    public ArrayList<AlbumCommentDetail> hots;

/**
     * <总分数>
     */
    public int total_score;

/**
     * <总评分人数>
     */
    public int total_people;

/**
     * <总评论数>
     */
    public int total;

/**
     * <这个人评分>
     */
    public int score;

/**
     * <评论时间>
     */
    public int sec;

/**
     * <评论时间>
     */
    public int usec;

    /**
     * The no-arg form leaves both lists null, so a freshly built response writes neither number 2
     * nor 3 until lists are assigned.
     */
    public AlbumCommentListRsp()
    {
        result = 0;
        msg = "";
        comments = null;
        hots = null;
        total_score = 0;
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
    }
    /**
     * Each longer constructor takes one more field in declaration order and defaults the rest as
     * the no-arg form does: "" for msg, null for the lists and 0 for the ints. For example, (7,
     * "x") gives result 7 and msg "x", with comments and hots null.
     */
    public AlbumCommentListRsp(int result)
    {
        msg = "";
        comments = null;
        hots = null;
        total_score = 0;
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
    }
    public AlbumCommentListRsp(int result, String msg)
    {
        comments = null;
        hots = null;
        total_score = 0;
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
    }
    /**
     * The caller's list reference is stored directly, not copied, so later changes to that list
     * show up in this object and in what writeTo emits.
     */
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments)
    {
        hots = null;
        total_score = 0;
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots)
    {
        total_score = 0;
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score)
    {
        total_people = 0;
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score, int total_people)
    {
        total = 0;
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
        this.total_people = total_people;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score, int total_people, int total)
    {
        score = 0;
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
        this.total_people = total_people;
        this.total = total;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score, int total_people, int total, int score)
    {
        sec = 0;
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
        this.total_people = total_people;
        this.total = total;
        this.score = score;
    }
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score, int total_people, int total, int score, int sec)
    {
        usec = 0;
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
        this.total_people = total_people;
        this.total = total;
        this.score = score;
        this.sec = sec;
    }
    /**
     * Sets all ten fields. msg, comments and hots may be passed as null, and writeTo then leaves
     * those numbers out.
     */
    public AlbumCommentListRsp(int result, String msg, ArrayList<AlbumCommentDetail> comments, ArrayList<AlbumCommentDetail> hots, int total_score, int total_people, int total, int score, int sec, int usec)
    {
        this.result = result;
        this.msg = msg;
        this.comments = comments;
        this.hots = hots;
        this.total_score = total_score;
        this.total_people = total_people;
        this.total = total;
        this.score = score;
        this.sec = sec;
        this.usec = usec;
    }

    /**
     * Reads each field by its number, 0 to 9, in ascending order. Int reads pass the field's
     * current value as the first argument, and both list reads pass the matching static prototype
     * list; every read passes false.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        result = _is.e(result, 0, false);
        msg = _is.y(1, false);
        // The cast is unchecked at run time because of generic erasure, so a wrong element type
        // would only surface when entries are used.
        comments = (ArrayList<AlbumCommentDetail>) _is.h(cache_comments, 2, false);
        hots = (ArrayList<AlbumCommentDetail>) _is.h(cache_hots, 3, false);
        total_score = _is.e(total_score, 4, false);
        total_people = _is.e(total_people, 5, false);
        total = _is.e(total, 6, false);
        score = _is.e(score, 7, false);
        sec = _is.e(sec, 8, false);
        usec = _is.e(usec, 9, false);
    }
    /**
     * Writes numbers 0 to 9 in the same order readFrom reads them. The seven ints are always
     * written, while msg, comments and hots are written only when not null, so a null field leaves
     * its number out of the output.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(result, 0);
        if (msg != null) {
            _os.m(msg, 1);
        }
        if (comments != null) {
            _os.n(comments, 2);
        }
        if (hots != null) {
            _os.n(hots, 3);
        }
        _os.i(total_score, 4);
        _os.i(total_people, 5);
        _os.i(total, 6);
        _os.i(score, 7);
        _os.i(sec, 8);
        _os.i(usec, 9);
    }

    /**
     * Shared prototype for reading the comments list: one new AlbumCommentDetail inside a new
     * list. It is created once when the class loads and reused by every readFrom call on any
     * instance.
     */
    public static ArrayList<AlbumCommentDetail> cache_comments;
    static
    {
        cache_comments = new ArrayList<AlbumCommentDetail>();
        AlbumCommentDetail _tmp = new AlbumCommentDetail();
        cache_comments.add(_tmp);
    }
    /**
     * Same setup as cache_comments, kept as a separate list for the hots read at number 3.
     */
    public static ArrayList<AlbumCommentDetail> cache_hots;
    static
    {
        cache_hots = new ArrayList<AlbumCommentDetail>();
        AlbumCommentDetail _tmp = new AlbumCommentDetail();
        cache_hots.add(_tmp);
    }
}
