/*
 * Holds a result code, three long counters, two optional lists, two strings and an int as a
 * JceStruct, and moves them to and from the JCE wire form under tags 0 to 8. readFrom fills the
 * fields in tag order from a c_2 input. writeTo emits them in the same order to a d_2 output,
 * skipping any list or string that is null. The static template lists are built once at class
 * load, shared by every instance, and handed to the list reads in readFrom.
 */
package search;

import TelsaTix.workContent;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchHcRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public long totalnum;
    public long curpage;
    public long curnum;
    /**
     * The constructors store this list by reference, not as a copy. Later edits by the caller to
     * the same list therefore show up here and in the next writeTo.
     */
    public ArrayList<SongInfo> v_song;
    public String searchid;
    public String realKey;
    public int iHasmore;
    public ArrayList<workContent> ranklist;
    /**
     * Created in its declaration, which runs before the static block at the end of the class
     * because static initializers run in source order. The block can therefore add its template
     * element straight away.
     */
    public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();
    /**
     * Stays null until the static block assigns it, which happens during class initialization,
     * before any instance can exist.
     */
    public static ArrayList<workContent> cache_ranklist;

    /**
     * The lists start null, not empty, so writeTo on a fresh instance leaves out tags 4 and 8. The
     * strings start empty and are still written.
     */
    public SearchHcRsp() {
        this.result = 0;
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
    }

    public SearchHcRsp(int result) {
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
    }

    public SearchHcRsp(int result, long totalnum) {
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
    }

    public SearchHcRsp(int result, long totalnum, long curpage) {
        this.curnum = 0L;
        this.v_song = null;
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
    }

    public SearchHcRsp(int result, long totalnum, long curpage, long curnum) {
        this.v_song = null;
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
    }

    public SearchHcRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song) {
        this.searchid = "";
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
    }

    public SearchHcRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, String searchid) {
        this.realKey = "";
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.searchid = searchid;
    }

    public SearchHcRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, String searchid, String realKey) {
        this.iHasmore = 0;
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.searchid = searchid;
        this.realKey = realKey;
    }

    public SearchHcRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, String searchid, String realKey, int iHasmore) {
        this.ranklist = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
    }

    /**
     * Full constructor: every argument, each list included, is stored exactly as passed.
     */
    public SearchHcRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, String searchid, String realKey, int iHasmore, ArrayList<workContent> ranklist) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
        this.ranklist = ranklist;
    }

    @Override
    public void readFrom(c_2 input) {
        // Tags 0 to 3 pass true as the last argument and tags 4 to 8 pass false. The int and long
        // reads also pass the field's current value in first.
        this.result = input.e(this.result, 0, true);
        this.totalnum = input.f(this.totalnum, 1, true);
        this.curpage = input.f(this.curpage, 2, true);
        this.curnum = input.f(this.curnum, 3, true);
        // The returned object is cast to a raw ArrayList, so its element type is not checked here.
        // Only a later read of an element as SongInfo would reveal a mismatch.
        this.v_song = (ArrayList) input.h(cache_v_song, 4, false);
        this.searchid = input.y(5, false);
        this.realKey = input.y(6, false);
        this.iHasmore = input.e(this.iHasmore, 7, false);
        this.ranklist = (ArrayList) input.h(cache_ranklist, 8, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.result, 0);
        output.j(this.totalnum, 1);
        output.j(this.curpage, 2);
        output.j(this.curnum, 3);
        // Each null list or string is skipped. For example, an instance built with
        // SearchHcRsp(int) has both lists null, empty strings and a zero iHasmore, so it writes
        // tags 0, 1, 2, 3, 5, 6 and 7.
        if (null != this.v_song) {
            output.n(this.v_song, 4);
        }

        if (null != this.searchid) {
            output.m(this.searchid, 5);
        }

        if (null != this.realKey) {
            output.m(this.realKey, 6);
        }

        // iHasmore is written every time, between the optional strings at tags 5 and 6 and the
        // optional ranklist at tag 8, which keeps the output in ascending tag order.
        output.i(this.iHasmore, 7);
        if (null != this.ranklist) {
            output.n(this.ranklist, 8);
        }

    }

    // Template elements telling the reader which element type the lists hold
    static {
        // Each template list holds exactly one new element. Both lists are static and shared, so
        // any code that clears or alters them changes what every later readFrom receives.
        SongInfo info = new SongInfo();
        cache_v_song.add(info);
        cache_ranklist = new ArrayList<>();
        workContent content = new workContent();
        cache_ranklist.add(content);
    }
}
