/*
 * Holds the result of a song search as a Jce struct, with twelve fields at tags 0 through 11. Tags
 * 0 to 3 are required numeric headers; the rest are optional lists, nested structs and strings.
 * readFrom decodes the stream into these fields and hands the library static prototype objects so
 * it knows which element and struct types to build. writeTo encodes the fields back and skips any
 * object field that is null. The prototypes are built once in the static initializer and passed by
 * every instance's readFrom.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchAllSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * result, totalnum, curpage and curnum occupy tags 0 to 3 and are the only fields read as
     * required; the three counters are longs.
     */
    public int result;
    public long totalnum;
    public long curpage;
    public long curnum;
    /**
     * Null by default, and writeTo leaves tag 4 out while it is null; the same holds for stSinger,
     * stTheme, v_theme and direct_list at tags 5, 9, 10 and 11.
     */
    public ArrayList<GroupSongList> v_GroupSong;
    public SingerInfo stSinger;
    public String searchid;
    public String realKey;
    public int iHasmore;
    public ThemeInfo stTheme;
    public ArrayList<ThemeInfo> v_theme;
    public ArrayList<DirectInfo> direct_list;
    public static int cache_result;
    /**
     * Prototype passed to readList for tag 4. Its single GroupSongList element tells the decoder
     * what to build for each entry, because the generic type is erased at run time. cache_v_theme
     * and cache_direct_list do the same for tags 10 and 11, and the two struct caches for tags 5
     * and 9.
     */
    public static ArrayList<GroupSongList> cache_v_GroupSong;
    public static SingerInfo cache_stSinger;
    public static ThemeInfo cache_stTheme;
    public static ArrayList<ThemeInfo> cache_v_theme;
    public static ArrayList<DirectInfo> cache_direct_list;

    /**
     * Numbers start at 0, strings at "" and every list or struct at null, so a default instance
     * writes only tags 0 to 3 and 6 to 8.
     */
    public SearchAllSongRsp() {
        result = 0;
        totalnum = 0L;
        curpage = 0L;
        curnum = 0L;
        v_GroupSong = null;
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
    }

    public SearchAllSongRsp(final int result) {
        totalnum = 0L;
        curpage = 0L;
        curnum = 0L;
        v_GroupSong = null;
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
    }

    public SearchAllSongRsp(final int result, final long totalnum) {
        curpage = 0L;
        curnum = 0L;
        v_GroupSong = null;
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage) {
        curnum = 0L;
        v_GroupSong = null;
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum) {
        v_GroupSong = null;
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
    }

    /**
     * From here on, each constructor adds one field in tag order. Lists and structs are stored as
     * the given references; nothing is copied.
     */
    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong) {
        stSinger = null;
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger) {
        searchid = "";
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid) {
        realKey = "";
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid, final String realKey) {
        iHasmore = 0;
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid, final String realKey, final int iHasmore) {
        stTheme = null;
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid, final String realKey, final int iHasmore, final ThemeInfo stTheme) {
        v_theme = null;
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
        this.stTheme = stTheme;
    }

    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid, final String realKey, final int iHasmore, final ThemeInfo stTheme, final ArrayList<ThemeInfo> v_theme) {
        direct_list = null;
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
        this.stTheme = stTheme;
        this.v_theme = v_theme;
    }

    /**
     * Sets all twelve fields from the arguments; a null object argument simply leaves its tag out
     * when the instance is written.
     */
    public SearchAllSongRsp(final int result, final long totalnum, final long curpage, final long curnum, final ArrayList<GroupSongList> v_GroupSong, final SingerInfo stSinger, final String searchid, final String realKey, final int iHasmore, final ThemeInfo stTheme, final ArrayList<ThemeInfo> v_theme, final ArrayList<DirectInfo> direct_list) {
        this.result = result;
        this.totalnum = totalnum;
        this.curpage = curpage;
        this.curnum = curnum;
        this.v_GroupSong = v_GroupSong;
        this.stSinger = stSinger;
        this.searchid = searchid;
        this.realKey = realKey;
        this.iHasmore = iHasmore;
        this.stTheme = stTheme;
        this.v_theme = v_theme;
        this.direct_list = direct_list;
    }

    /**
     * Reads tags 0 to 11 in order. The four header tags are passed as required, and the numeric
     * reads fall back to the current field value. The list and struct reads receive the static
     * prototypes in place of a default.
     */
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.result = jceInputStream.readInt(this.result, 0, true);
        this.totalnum = jceInputStream.readLong(this.totalnum, 1, true);
        this.curpage = jceInputStream.readLong(this.curpage, 2, true);
        this.curnum = jceInputStream.readLong(this.curnum, 3, true);
        // The cast is needed because the element type comes only from the prototype's content,
        // which the compiler cannot check against the generic parameter.
        this.v_GroupSong = (ArrayList<GroupSongList>) jceInputStream.readList(SearchAllSongRsp.cache_v_GroupSong, 4, false);
        // cache_stSinger serves as the pattern for the nested struct; tag 9 does the same with
        // cache_stTheme.
        this.stSinger = (SingerInfo) jceInputStream.readStruct(SearchAllSongRsp.cache_stSinger, 5, false);
        this.searchid = jceInputStream.readString(6, false);
        this.realKey = jceInputStream.readString(7, false);
        this.iHasmore = jceInputStream.readInt(this.iHasmore, 8, false);
        this.stTheme = (ThemeInfo) jceInputStream.readStruct(SearchAllSongRsp.cache_stTheme, 9, false);
        this.v_theme = (ArrayList<ThemeInfo>) jceInputStream.readList(SearchAllSongRsp.cache_v_theme, 10, false);
        this.direct_list = (ArrayList<DirectInfo>) jceInputStream.readList(SearchAllSongRsp.cache_direct_list, 11, false);
    }

    /**
     * Mirrors readFrom tag for tag. The int and long fields are written on every call; each object
     * field is checked for null first, so only present values reach the stream.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.result, 0);
        jceOutputStream.writeLong(this.totalnum, 1);
        jceOutputStream.writeLong(this.curpage, 2);
        jceOutputStream.writeLong(this.curnum, 3);
        if (null != this.v_GroupSong) {
            jceOutputStream.writeList(this.v_GroupSong, 4);
        }
        if (null != this.stSinger) {
            jceOutputStream.writeStruct(this.stSinger, 5);
        }
        if (null != this.searchid) {
            jceOutputStream.writeString(this.searchid, 6);
        }
        if (null != this.realKey) {
            jceOutputStream.writeString(this.realKey, 7);
        }
        // iHasmore sits between optional strings and structs, but as an int it is written
        // unconditionally.
        jceOutputStream.writeInt(this.iHasmore, 8);
        if (null != this.stTheme) {
            jceOutputStream.writeStruct(this.stTheme, 9);
        }
        if (null != this.v_theme) {
            jceOutputStream.writeList(this.v_theme, 10);
        }
        if (null != this.direct_list) {
            jceOutputStream.writeList(this.direct_list, 11);
        }
    }

    static {
        // Runs once when the class loads, so the prototypes exist before any readFrom call. Each
        // list prototype gets exactly one default element, because readList takes the entry type
        // from that element and an empty list would supply none.
        SearchAllSongRsp.cache_v_GroupSong = new ArrayList<GroupSongList>();
        final GroupSongList element = new GroupSongList();
        SearchAllSongRsp.cache_v_GroupSong.add(element);
        // Struct prototypes need no element; the instance itself gives readStruct the type to
        // decode.
        SearchAllSongRsp.cache_stSinger = new SingerInfo();
        SearchAllSongRsp.cache_stTheme = new ThemeInfo();
        SearchAllSongRsp.cache_v_theme = new ArrayList<ThemeInfo>();
        final ThemeInfo element2 = new ThemeInfo();
        SearchAllSongRsp.cache_v_theme.add(element2);
        SearchAllSongRsp.cache_direct_list = new ArrayList<DirectInfo>();
        final DirectInfo element3 = new DirectInfo();
        SearchAllSongRsp.cache_direct_list.add(element3);
    }
}
