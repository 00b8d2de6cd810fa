/*
 * Holds a result code, three long counters, an optional SongInfo list, an optional SingerInfo and
 * two strings as a JceStruct under tags 0 to 7. It uses the same tag layout as SearchRadioRsp,
 * with SongInfo list elements in place of RadioSongInfo. readFrom fills the fields in tag order
 * from a c_2 input, and writeTo writes them in the same order to a d_2 output, skipping null
 * objects. The static templates are built once at class load and shared by every instance for the
 * list and SingerInfo reads.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public long totalnum;
    public long curpage;
    public long curnum;
    /**
     * Set only from a constructor argument or by readFrom. It starts null, not empty.
     */
    public ArrayList<SongInfo> v_song;
    public SingerInfo stSinger;
    public String searchid;
    public String realKey;
    /**
     * Initialized at its declaration, ahead of the static block, so the block can add to it.
     */
    public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();
    public static SingerInfo cache_stSinger;

    public SearchRsp() {
        this.result = 0;
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
    }

    public SearchRsp(int result) {
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
    }

    public SearchRsp(int result, long totalnum) {
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
    }

    public SearchRsp(int result, long totalnum, long curpage) {
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
    }

    public SearchRsp(int result, long totalnum, long curpage, long curnum) {
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
    }

    public SearchRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song) {
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
    }

    public SearchRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger) {
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
    }

    public SearchRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger, String searchid) {
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
        this.searchid = searchid;
    }

    /**
     * Every argument is stored as passed, so a null string here makes writeTo omit that tag. The
     * shorter constructors always supply empty strings, which are written.
     */
    public SearchRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger, String searchid, String realKey) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
    }

    @Override
    public void readFrom(c_2 input) {
        // Tags 0 to 3 pass true as the last argument and tags 4 to 7 pass false.
        this.result = input.e(this.result, 0, true);
        this.totalnum = input.f(this.totalnum, 1, true);
        this.curpage = input.f(this.curpage, 2, true);
        this.curnum = input.f(this.curnum, 3, true);
        this.v_song = (ArrayList) input.h(cache_v_song, 4, false);
        // Tag 5 holds stSinger here, while SearchHcRsp keeps searchid at tag 5, so the two
        // response layouts part from tag 5 onward.
        this.stSinger = (SingerInfo) input.g(cache_stSinger, 5, false);
        this.searchid = input.y(6, false);
        this.realKey = input.y(7, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.result, 0);
        output.j(this.totalnum, 1);
        output.j(this.curpage, 2);
        output.j(this.curnum, 3);
        // With the defaults (v_song and stSinger null, strings empty), this method writes tags 0,
        // 1, 2, 3, 6 and 7.
        if (null != this.v_song) {
            output.n(this.v_song, 4);
        }

        if (null != this.stSinger) {
            output.k(this.stSinger, 5);
        }

        if (null != this.searchid) {
            output.m(this.searchid, 6);
        }

        if (null != this.realKey) {
            output.m(this.realKey, 7);
        }

    }

    // Template values telling the reader which types to build
    static {
        // Both templates are fresh objects held in static fields, so every instance of this class
        // shares them.
        SongInfo info = new SongInfo();
        cache_v_song.add(info);
        cache_stSinger = new SingerInfo();
    }
}
