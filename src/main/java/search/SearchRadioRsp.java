/*
 * Holds a result code, three long counters, an optional RadioSongInfo list, an optional SingerInfo
 * and two strings as a JceStruct, carried under tags 0 to 7. readFrom fills the fields from a c_2
 * input, and writeTo sends them to a d_2 output in the same tag order, leaving out any of the last
 * four that is null. The static templates built at class load are shared by all instances and
 * passed into the list and SingerInfo reads. The tag layout is the same as SearchRsp's; the two
 * differ only in the element type of v_song.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchRadioRsp extends JceStruct {
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result;
    public long totalnum;
    public long curpage;
    public long curnum;
    /**
     * Null by default. The constructors store a passed list by reference, without copying it.
     */
    public ArrayList<RadioSongInfo> v_song;
    public SingerInfo stSinger;
    public String searchid;
    public String realKey;
    public static ArrayList<RadioSongInfo> cache_v_song = new ArrayList<>();
    /**
     * Assigned only in the static block, so it is non-null once the class is initialized.
     */
    public static SingerInfo cache_stSinger;

    /**
     * v_song and stSinger start null, so writeTo on a default instance writes only tags 0, 1, 2,
     * 3, 6 and 7.
     */
    public SearchRadioRsp() {
        this.result = 0;
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
    }

    public SearchRadioRsp(int result) {
        this.totalnum = 0L;
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
    }

    public SearchRadioRsp(int result, long totalnum) {
        this.curpage = 0L;
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage) {
        this.curnum = 0L;
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage, long curnum) {
        this.v_song = null;
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage, long curnum, ArrayList<RadioSongInfo> v_song) {
        this.stSinger = null;
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage, long curnum, ArrayList<RadioSongInfo> v_song, SingerInfo stSinger) {
        this.searchid = "";
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage, long curnum, ArrayList<RadioSongInfo> v_song, SingerInfo stSinger, String searchid) {
        this.realKey = "";
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_song = v_song;
        this.stSinger = stSinger;
        this.searchid = searchid;
    }

    public SearchRadioRsp(int result, long totalnum, long curpage, long curnum, ArrayList<RadioSongInfo> v_song, SingerInfo stSinger, String searchid, String realKey) {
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
        // Tags 0 to 3 pass true as their last argument and tags 4 to 7 pass false. stSinger is
        // read with cache_stSinger as the value passed in, and the result is cast to SingerInfo.
        this.result = input.e(this.result, 0, true);
        this.totalnum = input.f(this.totalnum, 1, true);
        this.curpage = input.f(this.curpage, 2, true);
        this.curnum = input.f(this.curnum, 3, true);
        this.v_song = (ArrayList) input.h(cache_v_song, 4, false);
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
        // The list, the singer and both strings are each guarded by a null check; the four numbers
        // written before them have none.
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
        // One RadioSongInfo goes into the shared list. The list object already exists because its
        // declaration initializer runs before this block.
        RadioSongInfo info = new RadioSongInfo();
        cache_v_song.add(info);
        cache_stSinger = new SingerInfo();
    }
}
