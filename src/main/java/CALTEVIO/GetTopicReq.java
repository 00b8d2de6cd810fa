/*
 * Holds a request for topics by ID, with paging values for each topic's comments, and copies it to
 * and from c_2 and d_2 through readFrom and writeTo under tags 0 to 5. The constructors add one
 * argument at a time in tag order. Fields left out keep strUin empty, both comment counters at 0
 * and bCommentDescending true. Unlike the list request, the ID list at tag 1 is passed true when
 * read and is written with no null check.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTopicReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommReq cache_stCommReq = new CommReq();
   /**
    * Shared by every instance; the single empty string added at class load is its only content.
    */
   public static ArrayList<String> cache_vecID = new ArrayList();
   public boolean bCommentDescending;
   public CommReq stCommReq;
   public String strUin;
   public long uiCommentNum;
   public long uiCommentStart;
   public ArrayList<String> vecID;

   /**
    * vecID starts null, and writeTo passes it to output without the null check that strUin gets.
    */
   public GetTopicReq() {
      this.stCommReq = null;
      this.vecID = null;
      this.strUin = "";
      this.uiCommentStart = 0;
      this.uiCommentNum = 0;
      this.bCommentDescending = true;
   }

   public GetTopicReq(CommReq stCommReq) {
      this.vecID = null;
      this.strUin = "";
      this.uiCommentStart = 0;
      this.uiCommentNum = 0;
      this.bCommentDescending = true;
      this.stCommReq = stCommReq;
   }

   /**
    * For example, new GetTopicReq(req, ids) keeps uiCommentStart and uiCommentNum at 0 and
    * bCommentDescending true.
    */
   public GetTopicReq(CommReq stCommReq, ArrayList<String> vecID) {
      this.strUin = "";
      this.uiCommentStart = 0;
      this.uiCommentNum = 0;
      this.bCommentDescending = true;
      this.stCommReq = stCommReq;
      this.vecID = vecID;
   }

   public GetTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin) {
      this.uiCommentStart = 0;
      this.uiCommentNum = 0;
      this.bCommentDescending = true;
      this.stCommReq = stCommReq;
      this.vecID = vecID;
      this.strUin = strUin;
   }

   public GetTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin, long uiCommentStart) {
      this.uiCommentNum = 0;
      this.bCommentDescending = true;
      this.stCommReq = stCommReq;
      this.vecID = vecID;
      this.strUin = strUin;
      this.uiCommentStart = uiCommentStart;
   }

   public GetTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin, long uiCommentStart, long uiCommentNum) {
      this.bCommentDescending = true;
      this.stCommReq = stCommReq;
      this.vecID = vecID;
      this.strUin = strUin;
      this.uiCommentStart = uiCommentStart;
      this.uiCommentNum = uiCommentNum;
   }

   public GetTopicReq(CommReq stCommReq, ArrayList<String> vecID, String strUin, long uiCommentStart, long uiCommentNum, boolean bCommentDescending) {
      this.stCommReq = stCommReq;
      this.vecID = vecID;
      this.strUin = strUin;
      this.uiCommentStart = uiCommentStart;
      this.uiCommentNum = uiCommentNum;
      this.bCommentDescending = bCommentDescending;
   }

   static {
      cache_vecID.add("");
   }

   @Override
   public void readFrom(c_2 input) {
      // Tags 0 and 1 are passed true and tags 2 to 5 false; the comment counters and the flag pass
      // their current values first.
      this.stCommReq = (CommReq)input.g(cache_stCommReq, 0, true);
      this.vecID = (ArrayList)input.h(cache_vecID, 1, true);
      this.strUin = input.y(2, false);
      this.uiCommentStart = input.f(this.uiCommentStart, 3, false);
      this.uiCommentNum = input.f(this.uiCommentNum, 4, false);
      this.bCommentDescending = input.j(this.bCommentDescending, 5, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.k(this.stCommReq, 0);
      output.n(this.vecID, 1);
      // Only strUin is guarded here; tags 3 to 5 hold primitives and are always written.
      if(this.strUin != null) {
         output.m(this.strUin, 2);
      }

      output.j(this.uiCommentStart, 3);
      output.j(this.uiCommentNum, 4);
      output.q(this.bCommentDescending, 5);
   }
}
