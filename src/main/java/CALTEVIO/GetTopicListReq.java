/*
 * Holds the parameters of a topic-list request and copies them to and from c_2 and d_2 through
 * readFrom and writeTo, each field under a fixed tag from 0 to 9. The ten constructors fill fields
 * in tag order, each taking one more leading argument than the one before. Fields left out keep
 * the no-argument defaults: empty strings, a null map and list, zero counters and both flags true.
 * readFrom and writeTo use the same tag for each field, so a tag changed in one must change in the
 * other. The static cache_ objects are shared by all instances and are only handed to input while
 * reading.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetTopicListReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared, never assigned per instance; readFrom passes it to input for tag 0 instead of
    * this.stCommReq.
    */
   public static CommReq cache_stCommReq = new CommReq();
   /**
    * Filled once in the static block with a single entry and passed to input when tag 5 is read.
    */
   public static Map<String, Long> cache_mapIndexType = new HashMap<>();
   /**
    * Assigned in the static block, not here, and holds one default TopicSortInfo that readFrom
    * passes to input for tag 7.
    */
   public static ArrayList<TopicSortInfo> cache_vecSortInfo;
   public boolean bDescending;
   public boolean bUseTime;
   public Map<String, Long> mapIndexType;
   public CommReq stCommReq;
   public String strCondition;
   public String strObjectID;
   public String strUin;
   public long uiNum;
   public long uiStart;
   public ArrayList<TopicSortInfo> vecSortInfo;

   /**
    * Both flags start true, so a request built this way and then written passes true to output for
    * tags 8 and 9 unless they are changed.
    */
   public GetTopicListReq() {
      this.stCommReq = null;
      this.uiStart = 0;
      this.uiNum = 0;
      this.strUin = "";
      this.strObjectID = "";
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
   }

   public GetTopicListReq(CommReq stCommReq) {
      this.uiStart = 0;
      this.uiNum = 0;
      this.strUin = "";
      this.strObjectID = "";
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart) {
      this.uiNum = 0;
      this.strUin = "";
      this.strObjectID = "";
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
   }

   /**
    * For example, new GetTopicListReq(req, 10, 20) sets uiStart to 10 and uiNum to 20. strUin and
    * strObjectID stay "" and mapIndexType and vecSortInfo stay null, so writeTo skips tags 5 and
    * 7.
    */
   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum) {
      this.strUin = "";
      this.strObjectID = "";
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin) {
      this.strObjectID = "";
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID) {
      this.mapIndexType = null;
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID, Map<String, Long> mapIndexType) {
      this.strCondition = "";
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
      this.mapIndexType = mapIndexType;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID, Map<String, Long> mapIndexType, String strCondition) {
      this.vecSortInfo = null;
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
      this.mapIndexType = mapIndexType;
      this.strCondition = strCondition;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo) {
      this.bDescending = true;
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
      this.mapIndexType = mapIndexType;
      this.strCondition = strCondition;
      this.vecSortInfo = vecSortInfo;
   }

   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending) {
      this.bUseTime = true;
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
      this.mapIndexType = mapIndexType;
      this.strCondition = strCondition;
      this.vecSortInfo = vecSortInfo;
      this.bDescending = bDescending;
   }

   /**
    * Stores the map and list references as given, so later changes the caller makes to them show
    * up when writeTo runs.
    */
   public GetTopicListReq(CommReq stCommReq, long uiStart, long uiNum, String strUin, String strObjectID, Map<String, Long> mapIndexType, String strCondition, ArrayList<TopicSortInfo> vecSortInfo, boolean bDescending, boolean bUseTime) {
      this.stCommReq = stCommReq;
      this.uiStart = uiStart;
      this.uiNum = uiNum;
      this.strUin = strUin;
      this.strObjectID = strObjectID;
      this.mapIndexType = mapIndexType;
      this.strCondition = strCondition;
      this.vecSortInfo = vecSortInfo;
      this.bDescending = bDescending;
      this.bUseTime = bUseTime;
   }

   static {
      // Runs once at class load; the one map entry keyed by the empty string and the one list
      // element give the shared caches content before any readFrom uses them.
      cache_mapIndexType.put("", Long.valueOf(0));
      cache_vecSortInfo = new ArrayList();
      cache_vecSortInfo.add(new TopicSortInfo());
   }

   @Override
   public void readFrom(c_2 input) {
      // Tags 0 to 2 are passed true and tags 3 to 9 false, and uiStart and uiNum go in with their
      // current values as first arguments.
      this.stCommReq = (CommReq)input.g(cache_stCommReq, 0, true);
      this.uiStart = input.f(this.uiStart, 1, true);
      this.uiNum = input.f(this.uiNum, 2, true);
      // The three string tags 3, 4 and 6 take no prior value, unlike the numeric and boolean
      // fields.
      this.strUin = input.y(3, false);
      this.strObjectID = input.y(4, false);
      this.mapIndexType = (Map)input.h(cache_mapIndexType, 5, false);
      this.strCondition = input.y(6, false);
      this.vecSortInfo = (ArrayList)input.h(cache_vecSortInfo, 7, false);
      // The flags pass their current values, so on an instance from any constructor without flag
      // arguments the starting value is true.
      this.bDescending = input.j(this.bDescending, 8, false);
      this.bUseTime = input.j(this.bUseTime, 9, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // stCommReq, uiStart and uiNum are written with no null check, matching the true flag
      // readFrom gives tags 0 to 2.
      output.k(this.stCommReq, 0);
      output.j(this.uiStart, 1);
      output.j(this.uiNum, 2);
      // Each reference field from tag 3 to 7 is written only when non-null, so a null string, map
      // or list is left out rather than written empty.
      if(this.strUin != null) {
         output.m(this.strUin, 3);
      }

      if(this.strObjectID != null) {
         output.m(this.strObjectID, 4);
      }

      if(this.mapIndexType != null) {
         output.o(this.mapIndexType, 5);
      }

      if(this.strCondition != null) {
         output.m(this.strCondition, 6);
      }

      if(this.vecSortInfo != null) {
         output.n(this.vecSortInfo, 7);
      }

      // The flags are primitives and are always written, even though readFrom passes false for
      // tags 8 and 9.
      output.q(this.bDescending, 8);
      output.q(this.bUseTime, 9);
   }
}
