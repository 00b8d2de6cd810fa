/*
 * Holds a reply with a common stCommRsp at tag 0 and a list of CommRsp at tag 1, copied to and
 * from c_2 and d_2 by readFrom and writeTo. The static list, holding one default CommRsp and
 * shared by all instances, is passed to input only while reading.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RepairAddObjectRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public static CommRsp cache_stCommRsp = new CommRsp();
   public static ArrayList<CommRsp> cache_vecRsp = new ArrayList();
   public CommRsp stCommRsp;
   public ArrayList<CommRsp> vecRsp;

   static {
      cache_vecRsp.add(new CommRsp());
   }

   public RepairAddObjectRsp() {
      this.stCommRsp = null;
      this.vecRsp = null;
   }

   public RepairAddObjectRsp(CommRsp stCommRsp) {
      this.vecRsp = null;
      this.stCommRsp = stCommRsp;
   }

   public RepairAddObjectRsp(CommRsp stCommRsp, ArrayList<CommRsp> vecRsp) {
      this.stCommRsp = stCommRsp;
      this.vecRsp = vecRsp;
   }

   @Override
   public void readFrom(c_2 input) {
      this.stCommRsp = (CommRsp)input.g(cache_stCommRsp, 0, true);
      // Tag 1 is passed false, and writeTo skips the list when it is null.
      this.vecRsp = (ArrayList)input.h(cache_vecRsp, 1, false);
   }

   @Override
   public void writeTo(d_2 output) {
      output.k(this.stCommRsp, 0);
      if(this.vecRsp != null) {
         output.n(this.vecRsp, 1);
      }

   }
}
