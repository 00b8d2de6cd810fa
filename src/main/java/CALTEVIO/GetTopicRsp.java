/*
 * Holds a reply to a topic lookup: a common status at tag 0 plus two String-keyed maps, one of
 * CommRsp at tag 1 and one of Topic at tag 2, read and written through c_2 and d_2. The static
 * cache_ maps are built once at class load, each with one entry keyed by the empty string. They
 * are passed to input only while reading.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetTopicRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommRsp cache_stCommRsp;
   public static Map<String, CommRsp> cache_mpRsp;
   public static Map<String, Topic> cache_mpTopic;
   public CommRsp stCommRsp;
   public Map<String, CommRsp> mpRsp;
   public Map<String, Topic> mpTopic;

   static {
      // All three shared samples are set here rather than where they are declared, and each map
      // gets one entry keyed by the empty string.
      cache_stCommRsp = new CommRsp();
      cache_mpRsp = new HashMap();
      cache_mpRsp.put("", new CommRsp());
      cache_mpTopic = new HashMap();
      cache_mpTopic.put("", new Topic());
   }

   public GetTopicRsp() {
      this.stCommRsp = null;
      this.mpRsp = null;
      this.mpTopic = null;
   }

   public GetTopicRsp(CommRsp stCommRsp) {
      this.mpRsp = null;
      this.mpTopic = null;
      this.stCommRsp = stCommRsp;
   }

   public GetTopicRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp) {
      this.mpTopic = null;
      this.stCommRsp = stCommRsp;
      this.mpRsp = mpRsp;
   }

   public GetTopicRsp(CommRsp stCommRsp, Map<String, CommRsp> mpRsp, Map<String, Topic> mpTopic) {
      this.stCommRsp = stCommRsp;
      this.mpRsp = mpRsp;
      this.mpTopic = mpTopic;
   }

   @Override
   public void readFrom(c_2 input) {
      this.stCommRsp = (CommRsp)input.g(cache_stCommRsp, 0, true);
      // Both maps are passed false, and writeTo leaves either one out when it is null.
      this.mpRsp = (Map)input.h(cache_mpRsp, 1, false);
      this.mpTopic = (Map)input.h(cache_mpTopic, 2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // stCommRsp is written with no null check, matching the true flag readFrom gives tag 0.
      output.k(this.stCommRsp, 0);
      if(this.mpRsp != null) {
         output.o(this.mpRsp, 1);
      }

      if(this.mpTopic != null) {
         output.o(this.mpTopic, 2);
      }

   }
}
