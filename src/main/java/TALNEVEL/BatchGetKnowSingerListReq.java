/*
 * Carries one batched request for a user's list, keyed by a list of mid strings, as a JCE struct
 * with eight tagged fields. writeTo emits the fields in tag order 0 to 7, and readFrom reads them
 * back by the same tags. A tag number must therefore stay the same on both sides for the peers to
 * agree. Only uid and midList are required when decoding; the other six fall back to defaults when
 * absent. The static cache lists exist to show the decoder the element type of each list field.
 */
package TALNEVEL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetKnowSingerListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid;
   public ArrayList<String> midList;
   public long limit;
   public int activityId;
   public boolean getCountOnly;
   public int sortType;
   public ArrayList<Long> friendUidList;
   public int doNotQueryFriend;
   /**
    * Prototype for decoding tag 1: its one empty-string element tells the JCE reader the list
    * holds strings. The shown code only passes it to the reader as a template.
    */
   public static ArrayList<String> cache_midList;
   public static int cache_sortType;
   public static ArrayList<Long> cache_friendUidList;

   /**
    * Sets every field to zero, false or null; the telescoping constructors below give each unset
    * field this same default.
    */
   public BatchGetKnowSingerListReq() {
      this.uid = 0L;
      this.midList = null;
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
   }

   public BatchGetKnowSingerListReq(long uid) {
      this.midList = null;
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList) {
      this.limit = 0L;
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit) {
      this.activityId = 0;
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit, int activityId) {
      this.getCountOnly = false;
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
      this.activityId = activityId;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit, int activityId, boolean getCountOnly) {
      this.sortType = 0;
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit, int activityId, boolean getCountOnly, int sortType) {
      this.friendUidList = null;
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
   }

   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit, int activityId, boolean getCountOnly, int sortType, ArrayList<Long> friendUidList) {
      this.doNotQueryFriend = 0;
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
      this.friendUidList = friendUidList;
   }

   /**
    * Full constructor; both lists are stored by reference, so later changes by the caller show in
    * the encoded request.
    */
   public BatchGetKnowSingerListReq(long uid, ArrayList<String> midList, long limit, int activityId, boolean getCountOnly, int sortType, ArrayList<Long> friendUidList, int doNotQueryFriend) {
      this.uid = uid;
      this.midList = midList;
      this.limit = limit;
      this.activityId = activityId;
      this.getCountOnly = getCountOnly;
      this.sortType = sortType;
      this.friendUidList = friendUidList;
      this.doNotQueryFriend = doNotQueryFriend;
   }

   @Override
   public void readFrom(JceInputStream _os) {
      // Required tags 0 and 1 must be present or decoding fails. For the optional primitives the
      // current field value is passed as the default, so a missing tag leaves that field as it
      // was.
      this.uid = _os.read(this.uid, 0, true);
      this.midList = (ArrayList)_os.read(cache_midList, 1, true);
      this.limit = _os.read(this.limit, 2, false);
      this.activityId = _os.read(this.activityId, 3, false);
      this.getCountOnly = _os.read(this.getCountOnly, 4, false);
      this.sortType = _os.read(this.sortType, 5, false);
      // Tag 6 is optional on the read side, matching writeTo, which omits it when friendUidList is
      // null.
      this.friendUidList = (ArrayList)_os.read(cache_friendUidList, 6, false);
      this.doNotQueryFriend = _os.read(this.doNotQueryFriend, 7, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uid, 0);
      // midList is written without a null check while readFrom requires tag 1, so a sender must
      // set midList for the receiver to decode the struct.
      _os.write(this.midList, 1);
      _os.write(this.limit, 2);
      _os.write(this.activityId, 3);
      _os.write(this.getCountOnly, 4);
      _os.write(this.sortType, 5);
      // Skipping a null list leaves tag 6 out of the stream entirely, and a reader then treats it
      // as absent.
      if (this.friendUidList != null) {
         _os.write(this.friendUidList, 6);
      }

      _os.write(this.doNotQueryFriend, 7);
   }

   static {
      (cache_midList = new ArrayList()).add("");
      // The static block gives each cache list exactly one element, which the reader uses as its
      // element-type template.
      cache_sortType = 0;
      cache_friendUidList = new ArrayList();
      cache_friendUidList.add(0L);
   }
}
