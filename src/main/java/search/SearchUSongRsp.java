/*
 * Carries the response to a song search in JCE: a result code, paging counters, an optional
 * SongInfo list and an optional SingerInfo struct, then searchid and realKey. Two static templates
 * tell readFrom which types to build at tags 4 and 5. writeTo mirrors the same tags and omits
 * every reference field that is null.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchUSongRsp extends JceStruct {
   public static int cache_result;
   private static final long serialVersionUID = 0L;
   /**
    * A template holding a single SongInfo, used only to give the list read at tag 4 its element
    * type.
    */
   public static ArrayList<SongInfo> cache_v_song = new ArrayList<>();
   /**
    * The struct template for tag 5. It is assigned in the static block below, not at its
    * declaration.
    */
   public static SingerInfo cache_stSinger;
   public int result;
   public long totalnum;
   public long curpage;
   public long curnum;
   public ArrayList<SongInfo> v_song;
   public SingerInfo stSinger;
   public String searchid;
   public String realKey;

   static {
      // Both templates are filled once at class load and shared by every instance.
      cache_v_song.add(new SongInfo());
      cache_stSinger = new SingerInfo();
   }

   /**
    * v_song and stSinger start null, so a default response writes tags 0 to 3 and the two empty
    * strings at 6 and 7, but nothing at 4 or 5.
    */
   public SearchUSongRsp() {
      this.result = 0;
      this.totalnum = 0L;
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_song = null;
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
   }

   public SearchUSongRsp(int result) {
      this.totalnum = 0L;
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_song = null;
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
      this.result = result;
   }

   public SearchUSongRsp(int result, long totalnum) {
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_song = null;
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
   }

   public SearchUSongRsp(int result, long totalnum, long curpage) {
      this.curnum = 0L;
      this.v_song = null;
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
   }

   public SearchUSongRsp(int result, long totalnum, long curpage, long curnum) {
      this.v_song = null;
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
   }

   public SearchUSongRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song) {
      this.stSinger = null;
      this.searchid = "";
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_song = v_song;
   }

   /**
    * Keeps the caller's SingerInfo reference, which is encoded at tag 5 only if it is non-null.
    */
   public SearchUSongRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger) {
      this.searchid = "";
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_song = v_song;
      this.stSinger = stSinger;
   }

   public SearchUSongRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger, String searchid) {
      this.realKey = "";
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_song = v_song;
      this.stSinger = stSinger;
      this.searchid = searchid;
   }

   public SearchUSongRsp(int result, long totalnum, long curpage, long curnum, ArrayList<SongInfo> v_song, SingerInfo stSinger, String searchid, String realKey) {
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_song = v_song;
      this.stSinger = stSinger;
      this.searchid = searchid;
      this.realKey = realKey;
   }

   /**
    * Tags 0 to 3 are read as required, so a stream missing the result code or any counter does not
    * decode as valid. The list, struct and strings at tags 4 to 7 are optional.
    */
   @Override
   public void readFrom(JceInputStream _is) {
      this.result = _is.read(this.result, 0, true);
      this.totalnum = _is.read(this.totalnum, 1, true);
      this.curpage = _is.read(this.curpage, 2, true);
      this.curnum = _is.read(this.curnum, 3, true);
      // The decoded list replaces v_song, with its element type taken from the SongInfo template.
      this.v_song = (ArrayList)_is.read(cache_v_song, 4, false);
      // The decoded struct replaces stSinger. The cast assumes the read built an object of the
      // template's SingerInfo type.
      this.stSinger = (SingerInfo)_is.read(cache_stSinger, 5, false);
      this.searchid = _is.readString(6, false);
      this.realKey = _is.readString(7, false);
   }

   /**
    * The four primitive fields are always written. Each of the four reference fields is written
    * only when non-null, so unset values are absent from the stream rather than encoded empty.
    */
   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.result, 0);
      _os.write(this.totalnum, 1);
      _os.write(this.curpage, 2);
      _os.write(this.curnum, 3);
      if (null != this.v_song) {
         _os.write(this.v_song, 4);
      }

      if (null != this.stSinger) {
         _os.write(this.stSinger, 5);
      }

      if (null != this.searchid) {
         _os.write(this.searchid, 6);
      }

      if (null != this.realKey) {
         _os.write(this.realKey, 7);
      }

   }
}
