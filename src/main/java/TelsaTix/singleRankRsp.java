/*
 * Defines a JCE-serialisable response of twelve fields, each bound to a fixed tag from 0 to 11:
 * one long, three ints, two lists of workContent and six strings. Callers build it through one of
 * the telescoping constructors, or fill it from a stream with readFrom, and encode it with
 * writeTo. Both methods use the same tag for each field, so changing a tag in one of them without
 * the other breaks round trips. readFrom hands the two static cache lists, which all instances
 * share, to the JCE reader as element-type templates when it decodes tags 2 and 3.
 */
package TelsaTix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class singleRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long curtime;
    public int total;
    public ArrayList<workContent> ranklist;
    public ArrayList<workContent> friendslist;
    public int assign_hotscore;
    public int assign_ranknum;
    public String song_url;
    public String song_scheme_ios;
    public String song_scheme_andr;
    public String rankname;
    public String rank_subname;
    public String friendrankname;
    /**
     * Template list for decoding tag 2. The static block at the bottom adds one empty workContent
     * so the reader knows which struct to build for each element. This field initializer runs
     * before that block, because static initializers run in textual order.
     */
    public static ArrayList<workContent> cache_ranklist = new ArrayList<>();
    /**
     * Same role for tag 3, but this list is only created in the static block, so it stays null
     * until class initialization reaches that block.
     */
    public static ArrayList<workContent> cache_friendslist;

    /**
     * Defaults are 0 for numbers, null for both lists and empty for all strings. writeTo therefore
     * skips tags 2 and 3 but still writes tags 6 to 11 as empty strings.
     */
    public singleRankRsp() {
        this.curtime = 0;
        this.total = 0;
        this.ranklist = null;
        this.friendslist = null;
        this.assign_hotscore = 0;
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
    }

    /**
     * Each longer constructor takes one more field in tag order and gives the rest the same
     * defaults as the no-argument form. For example, the three-argument form sets curtime, total
     * and ranklist and leaves friendslist null.
     */
    public singleRankRsp(long curtime) {
        this.total = 0;
        this.ranklist = null;
        this.friendslist = null;
        this.assign_hotscore = 0;
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
    }

    public singleRankRsp(long curtime, int total) {
        this.ranklist = null;
        this.friendslist = null;
        this.assign_hotscore = 0;
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in what
     * writeTo emits.
     */
    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist) {
        this.friendslist = null;
        this.assign_hotscore = 0;
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist) {
        this.assign_hotscore = 0;
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore) {
        this.assign_ranknum = 0;
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum) {
        this.song_url = "";
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url) {
        this.song_scheme_ios = "";
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url, String song_scheme_ios) {
        this.song_scheme_andr = "";
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url, String song_scheme_ios, String song_scheme_andr) {
        this.rankname = "";
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url, String song_scheme_ios, String song_scheme_andr, String rankname) {
        this.rank_subname = "";
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.rankname = rankname;
    }

    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url, String song_scheme_ios, String song_scheme_andr, String rankname, String rank_subname) {
        this.friendrankname = "";
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.rankname = rankname;
        this.rank_subname = rank_subname;
    }

    /**
     * Full form: every field comes from the caller. A null string or list is kept as given, and
     * writeTo then leaves out the matching tag.
     */
    public singleRankRsp(long curtime, int total, ArrayList<workContent> ranklist, ArrayList<workContent> friendslist, int assign_hotscore, int assign_ranknum, String song_url, String song_scheme_ios, String song_scheme_andr, String rankname, String rank_subname, String friendrankname) {
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
        this.friendslist = friendslist;
        this.assign_hotscore = assign_hotscore;
        this.assign_ranknum = assign_ranknum;
        this.song_url = song_url;
        this.song_scheme_ios = song_scheme_ios;
        this.song_scheme_andr = song_scheme_andr;
        this.rankname = rankname;
        this.rank_subname = rank_subname;
        this.friendrankname = friendrankname;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the default, so a missing optional
        // tag leaves the field as it was, for example 0 after the no-argument constructor.
        this.curtime = jceInputStream.read(this.curtime, 0, false);
        this.total = jceInputStream.read(this.total, 1, false);
        // The static list is passed only as an element template, and the decoded result is cast
        // back to an ArrayList of workContent. friendslist uses cache_friendslist the same way at
        // tag 3.
        this.ranklist = (ArrayList<workContent>) jceInputStream.read(singleRankRsp.cache_ranklist, 2, false);
        this.friendslist = (ArrayList<workContent>) jceInputStream.read(singleRankRsp.cache_friendslist, 3, false);
        this.assign_hotscore = jceInputStream.read(this.assign_hotscore, 4, false);
        this.assign_ranknum = jceInputStream.read(this.assign_ranknum, 5, false);
        // String reads pass no default, so unlike the numeric reads their result does not depend
        // on what the field held before.
        this.song_url = jceInputStream.readString(6, false);
        this.song_scheme_ios = jceInputStream.readString(7, false);
        this.song_scheme_andr = jceInputStream.readString(8, false);
        this.rankname = jceInputStream.readString(9, false);
        this.rank_subname = jceInputStream.readString(10, false);
        this.friendrankname = jceInputStream.readString(11, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The long and the three ints are written on every call, even when 0, so a reader always
        // finds tags 0, 1, 4 and 5.
        jceOutputStream.write(this.curtime, 0);
        jceOutputStream.write(this.total, 1);
        // Null lists and strings are skipped rather than written, leaving their tag absent;
        // readFrom reads every tag as optional, so it accepts the gap.
        if (this.ranklist != null) {
            jceOutputStream.write(this.ranklist, 2);
        }
        if (this.friendslist != null) {
            jceOutputStream.write(this.friendslist, 3);
        }
        // The two ints sit between the lists and the strings, keeping writes in ascending tag
        // order to match readFrom.
        jceOutputStream.write(this.assign_hotscore, 4);
        jceOutputStream.write(this.assign_ranknum, 5);
        if (this.song_url != null) {
            jceOutputStream.write(this.song_url, 6);
        }
        if (this.song_scheme_ios != null) {
            jceOutputStream.write(this.song_scheme_ios, 7);
        }
        if (this.song_scheme_andr != null) {
            jceOutputStream.write(this.song_scheme_andr, 8);
        }
        if (this.rankname != null) {
            jceOutputStream.write(this.rankname, 9);
        }
        if (this.rank_subname != null) {
            jceOutputStream.write(this.rank_subname, 10);
        }
        if (this.friendrankname != null) {
            jceOutputStream.write(this.friendrankname, 11);
        }
    }

    static {
        // One empty workContent per cache list is enough for the reader to learn the element type;
        // the element's own fields stay null.
        singleRankRsp.cache_ranklist.add(new workContent());
        singleRankRsp.cache_friendslist = new ArrayList<>();
        singleRankRsp.cache_friendslist.add(new workContent());
    }
}
