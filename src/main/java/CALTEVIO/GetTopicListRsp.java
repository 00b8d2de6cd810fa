/*
 * Holds a topic-list reply: stCommRsp at tag 0, the topic list at tag 1 and uiTotalCnt at tag 2,
 * copied to and from c_2 and d_2 by readFrom and writeTo. The static cache_ objects are shared by
 * all instances and are passed to input only while reading.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTopicListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommRsp cache_stCommRsp = new CommRsp();
   public static ArrayList<Topic> cache_vecTopic = new ArrayList();
   public CommRsp stCommRsp;
   public long uiTotalCnt;
   public ArrayList<Topic> vecTopic;

   static {
      // Adds one default Topic to the shared list at class load.
      cache_vecTopic.add(new Topic());
   }

   public GetTopicListRsp() {
      this.stCommRsp = null;
      this.vecTopic = null;
      this.uiTotalCnt = 0;
   }

   public GetTopicListRsp(CommRsp stCommRsp) {
      this.vecTopic = null;
      this.uiTotalCnt = 0;
      this.stCommRsp = stCommRsp;
   }

   public GetTopicListRsp(CommRsp stCommRsp, ArrayList<Topic> vecTopic) {
      this.uiTotalCnt = 0;
      this.stCommRsp = stCommRsp;
      this.vecTopic = vecTopic;
   }

   public GetTopicListRsp(CommRsp stCommRsp, ArrayList<Topic> vecTopic, long uiTotalCnt) {
      this.stCommRsp = stCommRsp;
      this.vecTopic = vecTopic;
      this.uiTotalCnt = uiTotalCnt;
   }

   @Override
   public void readFrom(c_2 input) {
      this.stCommRsp = (CommRsp)input.g(cache_stCommRsp, 0, true);
      // Tags 1 and 2 are passed false, and uiTotalCnt goes in with its current value, which is 0
      // after any constructor without that argument.
      this.vecTopic = (ArrayList)input.h(cache_vecTopic, 1, false);
      this.uiTotalCnt = input.f(this.uiTotalCnt, 2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.k(this.stCommRsp, 0);
      // Only vecTopic is skipped when null; uiTotalCnt is a primitive and is always written.
      if(this.vecTopic != null) {
         output.n(this.vecTopic, 1);
      }

      output.j(this.uiTotalCnt, 2);
   }
}
