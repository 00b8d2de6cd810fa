/*
 * Holds a result int, three long counters, an optional SongInfo list, an optional SingerInfo and
 * two strings, encoded under tags 0 through 7 in that order. The static prototypes are built when
 * the class loads, so they exist before any instance can call readFrom, which passes them to the
 * reader for tags 4 and 5. Constructors fill leading fields, and v_song and stSinger stay null
 * unless given or read.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchXbRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static int cache_result;

    /**
     * Shared by every instance. The static block gives it a single SongInfo, and readFrom passes
     * it for tag 4.
     */
    public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();

    public static SingerInfo cache_stSinger;

    public int result = 0;

    public long totalnum = 0;

    public long curpage = 0;

    public long curnum = 0;

    /**
     * Null by default, and writeTo then leaves tag 4 out. An empty list is a different case and is
     * still written.
     */
    public ArrayList<SongInfo> v_song = null;

    public SingerInfo stSinger = null;

    public String searchid = "";

    public String realKey = "";

    // Prototype values that tell the decoder which element types to read
    static {
        cache_v_song.add(new SongInfo());
        cache_stSinger = new SingerInfo();
    }

    public SearchXbRsp() {
    }

    public SearchXbRsp(int result) {
        this.result = result;
    }

    public SearchXbRsp(int result, long totalnum) {
        this.result = result;
        this.totalnum = totalnum;
    }

    public SearchXbRsp(int result, long totalnum, long curpage) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
    }

    public SearchXbRsp(int result, long totalnum, long curpage, long curnum) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
    }

    public SearchXbRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
    }

    public SearchXbRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song,
            SingerInfo stSinger) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
    }

    public SearchXbRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song,
            SingerInfo stSinger, String searchid) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
        this.searchid = searchid;
    }

    public SearchXbRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song,
            SingerInfo stSinger, String searchid, String realKey) {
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
    public void readFrom(c_2 jceInputStream) {
        // Tags 0 to 3 are the only reads given true. The current values go in first, so a new
        // response supplies 0 for each.
        this.result = jceInputStream.e(this.result, 0, true);
        this.totalnum = jceInputStream.f(this.totalnum, 1, true);
        this.curpage = jceInputStream.f(this.curpage, 2, true);
        this.curnum = jceInputStream.f(this.curnum, 3, true);
        // The cast is unchecked, so a wrong element type would only surface later, when an element
        // is used.
        this.v_song = (ArrayList<SongInfo>) jceInputStream.h(cache_v_song, 4, false);
        this.stSinger = (SingerInfo) jceInputStream.g(cache_stSinger, 5, false);
        this.searchid = jceInputStream.y(6, false);
        this.realKey = jceInputStream.y(7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
        jceOutputStream.j(this.totalnum, 1);
        jceOutputStream.j(this.curpage, 2);
        jceOutputStream.j(this.curnum, 3);
        // Tags 4 to 7 are each skipped when their field is null. A response made with the
        // four-argument constructor therefore writes tags 0 to 3 plus tags 6 and 7, because
        // searchid and realKey keep their non-null defaults.
        if (this.v_song != null) {
            jceOutputStream.n(this.v_song, 4);
        }
        if (this.stSinger != null) {
            jceOutputStream.k(this.stSinger, 5);
        }
        if (this.searchid != null) {
            jceOutputStream.m(this.searchid, 6);
        }
        if (this.realKey != null) {
            jceOutputStream.m(this.realKey, 7);
        }
    }
}
