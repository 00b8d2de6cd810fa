/*
 * Request message with eight fields under JCE tags 0 to 7: a ugc_id, an int start, a long num, a
 * comment_id, three longs and an int eReqMask. Constructors take a growing prefix of these fields
 * in tag order, from ugc_id alone up to all eight, and each field a constructor does not take
 * keeps its default. readFrom and writeTo walk the tags in the same order, and each tag number and
 * field type has to match what the peer uses.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetUgcDetailReq extends JceStruct {
    public static int cache_eReqMask;
    private static final long serialVersionUID = 0L;
    public String ugc_id;
    public int start;
    public long num;
    public String comment_id;
    public long iCommentDescending;
    public long iInListSortType;
    public long source;
    public int eReqMask;

    /**
     * The defaults are empty strings and zeros, except iCommentDescending, which starts at 1;
     * every constructor below first sets these same values and then copies its arguments.
     */
    public GetUgcDetailReq() {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
    }

    /**
     * The full form sets all eight fields from its arguments, so no field keeps a default.
     */
    public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending, long iInListSortType, long source, int eReqMask) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.comment_id = comment_id;
        this.iCommentDescending = iCommentDescending;
        this.iInListSortType = iInListSortType;
        this.source = source;
        this.eReqMask = eReqMask;
    }

    /**
     * The six-argument form leaves source and eReqMask at 0.
     */
    public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending, long iInListSortType) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.comment_id = comment_id;
        this.iCommentDescending = iCommentDescending;
        this.iInListSortType = iInListSortType;
    }

    /**
     * The five-argument form leaves iInListSortType, source and eReqMask at 0.
     */
    public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id, long iCommentDescending) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.comment_id = comment_id;
        this.iCommentDescending = iCommentDescending;
    }

    /**
     * Passing comment_id still leaves iCommentDescending at 1 and the last three numbers at 0.
     */
    public GetUgcDetailReq(String ugc_id, int start, long num, String comment_id) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
        this.comment_id = comment_id;
    }

    /**
     * For example, GetUgcDetailReq("u", 10, 20L) yields start 10, num 20, comment_id "",
     * iCommentDescending 1 and iInListSortType, source and eReqMask all 0.
     */
    public GetUgcDetailReq(String ugc_id, int start, long num) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
        this.num = num;
    }

    /**
     * Sets only ugc_id and start; num and comment_id stay at 0 and "".
     */
    public GetUgcDetailReq(String ugc_id, int start) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
        this.start = start;
    }

    /**
     * Only ugc_id comes from the caller, so the message otherwise matches the no-argument default,
     * with iCommentDescending 1.
     */
    public GetUgcDetailReq(String ugc_id) {
        this.ugc_id = "";
        this.start = 0;
        this.num = 0;
        this.comment_id = "";
        this.iCommentDescending = 1;
        this.iInListSortType = 0;
        this.source = 0;
        this.eReqMask = 0;
        this.ugc_id = ugc_id;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Each numeric read passes the current value as its default, so after the no-argument
        // constructor a message without tag 4 decodes with iCommentDescending 1 rather than 0.
        this.ugc_id = _os.readString(0, false);
        this.start = _os.read(this.start, 1, false);
        this.num = _os.read(this.num, 2, false);
        this.comment_id = _os.readString(3, false);
        this.iCommentDescending = _os.read(this.iCommentDescending, 4, false);
        this.iInListSortType = _os.read(this.iInListSortType, 5, false);
        this.source = _os.read(this.source, 6, false);
        // Tag 7 holds eReqMask as an int, the same tag and type that writeTo uses.
        this.eReqMask = _os.read(this.eReqMask, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        String str = this.ugc_id;
        // Only the two strings are conditional: a null ugc_id or comment_id omits tag 0 or tag 3,
        // while all six numbers are always written.
        if (str != null) {
            _os.write(str, 0);
        }
        _os.write(this.start, 1);
        _os.write(this.num, 2);
        String str2 = this.comment_id;
        if (str2 != null) {
            _os.write(str2, 3);
        }
        _os.write(this.iCommentDescending, 4);
        _os.write(this.iInListSortType, 5);
        _os.write(this.source, 6);
        _os.write(this.eReqMask, 7);
    }
}
