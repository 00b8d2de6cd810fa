/*
 * Encodes a single-key request as nine tagged JCE fields: a uid, one mid string, an index and
 * limit, and optional filter fields. It mirrors BatchGetKnowSingerListReq but replaces the mid
 * list with one mid and adds index at tag 2. That shifts every later field up by one tag, so the
 * same tag number means different fields in the two structs. uid, mid and index are required on
 * read and the rest are optional. writeTo and readFrom must keep identical tag numbers.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetKnowSingerListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid;
   public String mid;
   public long index;
   public long limit;
   public int activityId;
   public boolean getCountOnly;
   public int sortType;
   public ArrayList<Long> friendUidList;
   public int doNotQueryFriend;
   public static int cache_sortType;
   /**
    * Template for tag 7; the static block adds one 0L so the reader knows the elements are Long.
    */
   public static ArrayList<Long> cache_friendUidList = new ArrayList();

   /**
    * Sets zero numbers, an empty mid, a false flag and a null list; mid starts as an empty string
    * rather than null.
    */
   public GetKnowSingerListReq() {
      this.uid = 0L;
      this.mid = "";
      this.index = 0L;
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
   }

   public GetKnowSingerListReq(long uid) {
      this.mid = "";
      this.index = 0L;
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
   }

   public GetKnowSingerListReq(long uid, String mid) {
      this.index = 0L;
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
   }

   public GetKnowSingerListReq(long uid, String mid, long index) {
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
   }

   public GetKnowSingerListReq(long uid, String mid, long index, long limit) {
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
   }

   public GetKnowSingerListReq(long uid, String mid, long index, long limit, int activityId) {
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
      this.activityId = activityId;
   }

   public GetKnowSingerListReq(long uid, String mid, long index, long limit, int activityId, boolean getCountOnly) {
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
   }

   public GetKnowSingerListReq(long uid, String mid, long index, long limit, int activityId, boolean getCountOnly, int sortType) {
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
   }

   public GetKnowSingerListReq(long uid, String mid, long index, long limit, int activityId, boolean getCountOnly, int sortType, ArrayList<Long> friendUidList) {
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
      this.friendUidList = friendUidList;
   }

   /**
    * Full constructor storing each argument directly; the friend list is kept by reference.
    */
   public GetKnowSingerListReq(long uid, String mid, long index, long limit, int activityId, boolean getCountOnly, int sortType, ArrayList<Long> friendUidList, int doNotQueryFriend) {
      this.uid = uid;
      this.mid = mid;
      this.index = index;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
      this.friendUidList = friendUidList;
      this.doNotQueryFriend = doNotQueryFriend;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Tags 0 to 2 are required, so a stream missing any of uid, mid or index fails to decode.
      this.uid = _os.read(this.uid, 0, true);
      this.mid = _os.readString(1, true);
      this.index = _os.read(this.index, 2, true);
      // Optional primitives pass their current value as the default and keep it when the tag is
      // absent.
      this.limit = _os.read(this.limit, 3, false);
      this.activityId = _os.read(this.activityId, 4, false);
      this.getCountOnly = _os.read(this.getCountOnly, 5, false);
      this.sortType = _os.read(this.sortType, 6, false);
      // Optional list at tag 7, matching writeTo, which leaves it out when null.
      this.friendUidList = (ArrayList)_os.read(cache_friendUidList, 7, false);
      this.doNotQueryFriend = _os.read(this.doNotQueryFriend, 8, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uid, 0);
      // mid is written with no null check while readFrom requires tag 1, so mid must be non-null
      // before encoding.
      _os.write(this.mid, 1);
      _os.write(this.index, 2);
      _os.write(this.limit, 3);
      _os.write(this.activityId, 4);
      _os.write(this.getCountOnly, 5);
      _os.write(this.sortType, 6);
      // A null friend list is omitted, so tag 7 is absent from the stream.
      if (this.friendUidList != null) {
         _os.write(this.friendUidList, 7);
      }

      // doNotQueryFriend is always written, even when zero.
      _os.write(this.doNotQueryFriend, 8);
   }

   static {
      // Runs once at class load; the reader takes the element type for tag 7 from this single
      // element.
      cache_friendUidList.add(0L);
   }
}
