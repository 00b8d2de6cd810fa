/*
 * Carries a track search response in JCE: a result code, paging counters, an optional list of
 * GroupSongList entries, and searchid, realKey and iHasmore. A static one-element list tells
 * readFrom which element type to build for the list. writeTo and readFrom share tags 0 through 7,
 * which must stay paired.
 */
package search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchTrackRsp extends JceStruct {
   public static int cache_result;
   private static final long serialVersionUID = 0L;
   /**
    * A decoding template, not data: its single empty GroupSongList tells the list read at tag 4
    * which struct to build for each element. It is static and shared by every instance.
    */
   public static ArrayList<GroupSongList> cache_v_GroupSong = new ArrayList<>();
   public int result;
   public long totalnum;
   public long curpage;
   public long curnum;
   public ArrayList<GroupSongList> v_GroupSong;
   public String searchid;
   public String realKey;
   public int iHasmore;

   static {
      cache_v_GroupSong.add(new GroupSongList());
   }

   /**
    * v_GroupSong starts null, so a response built this way writes no tag 4 at all rather than an
    * empty list.
    */
   public SearchTrackRsp() {
      this.result = 0;
      this.totalnum = 0L;
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_GroupSong = null;
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
   }

   public SearchTrackRsp(int result) {
      this.totalnum = 0L;
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_GroupSong = null;
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
   }

   public SearchTrackRsp(int result, long totalnum) {
      this.curpage = 0L;
      this.curnum = 0L;
      this.v_GroupSong = null;
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
   }

   public SearchTrackRsp(int result, long totalnum, long curpage) {
      this.curnum = 0L;
      this.v_GroupSong = null;
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
   }

   public SearchTrackRsp(int result, long totalnum, long curpage, long curnum) {
      this.v_GroupSong = null;
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
   }

   /**
    * Stores the caller's list reference as is, so later changes to that list show up in what
    * writeTo encodes.
    */
   public SearchTrackRsp(int result, long totalnum, long curpage, long curnum, ArrayList<GroupSongList> v_GroupSong) {
      this.searchid = "";
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_GroupSong = v_GroupSong;
   }

   public SearchTrackRsp(int result, long totalnum, long curpage, long curnum, ArrayList<GroupSongList> v_GroupSong, String searchid) {
      this.realKey = "";
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_GroupSong = v_GroupSong;
      this.searchid = searchid;
   }

   public SearchTrackRsp(int result, long totalnum, long curpage, long curnum, ArrayList<GroupSongList> v_GroupSong, String searchid, String realKey) {
      this.iHasmore = 0;
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_GroupSong = v_GroupSong;
      this.searchid = searchid;
      this.realKey = realKey;
   }

   public SearchTrackRsp(int result, long totalnum, long curpage, long curnum, ArrayList<GroupSongList> v_GroupSong, String searchid, String realKey, int iHasmore) {
      this.result = result;
      this.totalnum = totalnum;
      this.curpage = curpage;
      this.curnum = curnum;
      this.v_GroupSong = v_GroupSong;
      this.searchid = searchid;
      this.realKey = realKey;
      this.iHasmore = iHasmore;
   }

   /**
    * Tags 0 to 3 (result and the three counters) are read as required. The list, searchid, realKey
    * and iHasmore at tags 4 to 7 are optional.
    */
   @Override
   public void readFrom(JceInputStream _is) {
      this.result = _is.read(this.result, 0, true);
      this.totalnum = _is.read(this.totalnum, 1, true);
      this.curpage = _is.read(this.curpage, 2, true);
      this.curnum = _is.read(this.curnum, 3, true);
      // The decoded list replaces v_GroupSong. The raw cast is unchecked and relies on the
      // template having fixed the element type as GroupSongList.
      this.v_GroupSong = (ArrayList)_is.read(cache_v_GroupSong, 4, false);
      this.searchid = _is.readString(5, false);
      this.realKey = _is.readString(6, false);
      this.iHasmore = _is.read(this.iHasmore, 7, false);
   }

   /**
    * result, the three counters and iHasmore are always written. The list and the two strings are
    * written only when non-null, matching the optional reads in readFrom.
    */
   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.result, 0);
      _os.write(this.totalnum, 1);
      _os.write(this.curpage, 2);
      _os.write(this.curnum, 3);
      if (null != this.v_GroupSong) {
         _os.write(this.v_GroupSong, 4);
      }

      if (null != this.searchid) {
         _os.write(this.searchid, 5);
      }

      if (null != this.realKey) {
         _os.write(this.realKey, 6);
      }

      _os.write(this.iHasmore, 7);
   }
}
