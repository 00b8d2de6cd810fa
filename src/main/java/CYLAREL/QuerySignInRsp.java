/*
 * Holds a large tagged response record for the JCE wire format: a count, a list of SingInItem
 * records, several strings, ints, longs and one boolean under tags 0 to 14. Every constructor
 * first resets all fifteen fields to their defaults and then sets a leading run of them, in the
 * same order as the tags. writeTo emits the tags in ascending order and leaves out null strings
 * and a null list. readFrom reads the same tags back, passing each primitive's current value as
 * the fallback for a missing tag and using the one-element cache_items list to tell the reader
 * what the tag 1 list holds.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QuerySignInRsp extends JceStruct {
    /**
     * Filled once by the static block and shared by every instance; readFrom only reads it, as the
     * element template for tag 1.
     */
    public static ArrayList<CYLAREL.SingInItem> cache_items = new ArrayList<>();
    private static final long serialVersionUID = 0;
    /**
     * boardDesc, bigTitleDesc and strToastMessage take the last three tags, 12 to 14, and only the
     * three longest constructors set them.
     */
    public String boardDesc;
    public String bigTitleDesc;
    public String desc;
    /**
     * Written and read as a long at tag 11; it is 0 unless one of the last four constructors or
     * readFrom sets it.
     */
    public long firstTimestamp;
    /**
     * The only field whose default is not zero, empty or null: every constructor starts it at
     * true, so shorter constructors hand back a record with isVip true.
     */
    public boolean isVip;
    public long lastViewTime;
    public ArrayList<CYLAREL.SingInItem> items;
    /**
     * Kept as an int rather than a boolean and written with writeInt at tag 4.
     */
    public int isSingned;
    public String jumpurl;
    public String msg;
    public int ret;
    public String strToastMessage;
    /**
     * todayIndex, lastViewTime and tomorrowSec all go over the wire as longs, at tags 9, 8 and 5.
     */
    public long todayIndex;
    public int total;
    public long tomorrowSec;

    // Template element that tells the reader which item type the list holds.
    static {
        cache_items.add(new CYLAREL.SingInItem());
    }

    /**
     * Gives total, isSingned, ret and the longs 0, every string an empty string, items null and
     * isVip true, so writeTo on a fresh object emits every tag except 1.
     */
    public QuerySignInRsp() {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
    }

    /**
     * Each constructor from here on repeats the full reset and then assigns one more leading field
     * than the one before it, so QuerySignInRsp(3) yields total 3 with every other field at its
     * default.
     */
    public QuerySignInRsp(int total2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
    }

    /**
     * The caller's list is stored by reference, so changes made to it later appear in the next
     * writeTo.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
    }

    /**
     * isSingned is set here as a plain int; the record treats any value as valid.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
    }

    /**
     * tomorrowSec takes a long, matching the writeLong and readLong calls at tag 5.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
    }

    /**
     * ret lands at tag 6 here, after the two strings and the two flag-like fields, unlike the tag
     * 2 it has in LotteryRsp.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
    }

    /**
     * The first constructor that lets a caller set isVip; every shorter constructor leaves it at
     * its default of true.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2, boolean isVip2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
        this.isVip = isVip2;
    }

    /**
     * Adds firstTimestamp, stored as a long and sent at tag 11.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2, boolean isVip2, long firstTimestamp2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
        this.isVip = isVip2;
        this.firstTimestamp = firstTimestamp2;
    }

    /**
     * Adds boardDesc at tag 12; bigTitleDesc and strToastMessage stay empty.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2, boolean isVip2, long firstTimestamp2, String boardDesc2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
        this.isVip = isVip2;
        this.firstTimestamp = firstTimestamp2;
        this.boardDesc = boardDesc2;
    }

    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2, boolean isVip2, long firstTimestamp2, String boardDesc2, String bigTitleDesc2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
        this.isVip = isVip2;
        this.firstTimestamp = firstTimestamp2;
        this.boardDesc = boardDesc2;
        this.bigTitleDesc = bigTitleDesc2;
    }

    /**
     * The full constructor, setting all fifteen fields in tag order from total at tag 0 to
     * strToastMessage at tag 14.
     */
    public QuerySignInRsp(int total2, ArrayList<CYLAREL.SingInItem> items2, String desc2, String jumpurl2, int isSingned2, long tomorrowSec2, int ret2, String msg2, long lastViewTime2, long todayIndex2, boolean isVip2, long firstTimestamp2, String boardDesc2, String bigTitleDesc2, String strToastMessage2) {
        this.total = 0;
        this.items = null;
        this.desc = "";
        this.jumpurl = "";
        this.isSingned = 0;
        this.tomorrowSec = 0;
        this.ret = 0;
        this.msg = "";
        this.lastViewTime = 0;
        this.todayIndex = 0;
        this.isVip = true;
        this.firstTimestamp = 0;
        this.boardDesc = "";
        this.bigTitleDesc = "";
        this.strToastMessage = "";
        this.total = total2;
        this.items = items2;
        this.desc = desc2;
        this.jumpurl = jumpurl2;
        this.isSingned = isSingned2;
        this.tomorrowSec = tomorrowSec2;
        this.ret = ret2;
        this.msg = msg2;
        this.lastViewTime = lastViewTime2;
        this.todayIndex = todayIndex2;
        this.isVip = isVip2;
        this.firstTimestamp = firstTimestamp2;
        this.boardDesc = boardDesc2;
        this.bigTitleDesc = bigTitleDesc2;
        this.strToastMessage = strToastMessage2;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags go out in ascending order, 0 through 14, and each write names its tag, so readFrom
        // must use the same numbers.
        _os.writeInt(this.total, 0);
        // A null items list leaves tag 1 out of the output instead of writing an empty list.
        if (this.items != null) {
            _os.writeList(this.items, 1);
        }
        // Every string field follows this pattern: when null its tag is skipped, when empty an
        // empty string is still written.
        if (this.desc != null) {
            _os.writeString(this.desc, 2);
        }
        if (this.jumpurl != null) {
            _os.writeString(this.jumpurl, 3);
        }
        // The ints, longs and the boolean are written every time, even when 0 or false, since a
        // primitive cannot be null.
        _os.writeInt(this.isSingned, 4);
        _os.writeLong(this.tomorrowSec, 5);
        _os.writeInt(this.ret, 6);
        if (this.msg != null) {
            _os.writeString(this.msg, 7);
        }
        _os.writeLong(this.lastViewTime, 8);
        _os.writeLong(this.todayIndex, 9);
        // The one boolean in the record, written with writeBoolean at tag 10.
        _os.writeBoolean(this.isVip, 10);
        _os.writeLong(this.firstTimestamp, 11);
        if (this.boardDesc != null) {
            _os.writeString(this.boardDesc, 12);
        }
        if (this.bigTitleDesc != null) {
            _os.writeString(this.bigTitleDesc, 13);
        }
        if (this.strToastMessage != null) {
            _os.writeString(this.strToastMessage, 14);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tags in the same ascending order as writeTo writes them, and each numeric read
        // passes the field's current value as the fallback for an absent tag.
        this.total = _is.readInt(this.total, 0, false);
        // The raw ArrayList cast drops the element type that the reader took from the cache_items
        // template.
        this.items = (ArrayList) _is.readList(cache_items, 1, false);
        // Strings are read without a default argument, so unlike the numeric fields their earlier
        // value is not offered as a fallback.
        this.desc = _is.readString(2, false);
        this.jumpurl = _is.readString(3, false);
        this.isSingned = _is.readInt(this.isSingned, 4, false);
        this.tomorrowSec = _is.readLong(this.tomorrowSec, 5, false);
        this.ret = _is.readInt(this.ret, 6, false);
        this.msg = _is.readString(7, false);
        this.lastViewTime = _is.readLong(this.lastViewTime, 8, false);
        this.todayIndex = _is.readLong(this.todayIndex, 9, false);
        // On a freshly built record, a stream with no tag 10 leaves isVip at true, because true is
        // the value passed in as the fallback.
        this.isVip = _is.readBoolean(this.isVip, 10, false);
        this.firstTimestamp = _is.readLong(this.firstTimestamp, 11, false);
        this.boardDesc = _is.readString(12, false);
        this.bigTitleDesc = _is.readString(13, false);
        // strToastMessage is the last tag read; any new field would need a new tag above 14 in
        // both writeTo and readFrom.
        this.strToastMessage = _is.readString(14, false);
    }
}
