/*
 * Holds a request that names strObjectID and a list of topic IDs, and copies it to and from c_2
 * and d_2 under tags 0 to 2. The constructors fill fields in tag order, leaving strObjectID empty
 * and vecTopicID null until they are given.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RepairDelObjectReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommReq cache_stCommReq = new CommReq();
   public static ArrayList<String> cache_vecTopicID = new ArrayList();
   public CommReq stCommReq;
   public String strObjectID;
   public ArrayList<String> vecTopicID;

   static {
      // The single empty string is the shared list's only content and is added once at class load.
      cache_vecTopicID.add("");
   }

   public RepairDelObjectReq() {
      this.stCommReq = null;
      this.strObjectID = "";
      this.vecTopicID = null;
   }

   public RepairDelObjectReq(CommReq stCommReq) {
      this.strObjectID = "";
      this.vecTopicID = null;
      this.stCommReq = stCommReq;
   }

   public RepairDelObjectReq(CommReq stCommReq, String strObjectID) {
      this.vecTopicID = null;
      this.stCommReq = stCommReq;
      this.strObjectID = strObjectID;
   }

   public RepairDelObjectReq(CommReq stCommReq, String strObjectID, ArrayList<String> vecTopicID) {
      this.stCommReq = stCommReq;
      this.strObjectID = strObjectID;
      this.vecTopicID = vecTopicID;
   }

   @Override
   public void readFrom(c_2 input) {
      // All three tags are passed true, unlike the request types above, which mark their later
      // tags false.
      this.stCommReq = (CommReq)input.g(cache_stCommReq, 0, true);
      this.strObjectID = input.y(1, true);
      this.vecTopicID = (ArrayList)input.h(cache_vecTopicID, 2, true);
   }

   @Override
   public void writeTo(d_2 output) {
      // No field is null-checked here, so a vecTopicID left null by any of the first three
      // constructors reaches output as null.
      output.k(this.stCommReq, 0);
      output.m(this.strObjectID, 1);
      output.n(this.vecTopicID, 2);
   }
}
