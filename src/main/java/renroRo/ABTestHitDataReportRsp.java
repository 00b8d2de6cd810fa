/*
 * Holds one int result code as a JceStruct under tag 0. Unlike the string fields in the sibling
 * structs, it is written unconditionally, because an int can never be null.
 */
package renroRo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ABTestHitDataReportRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int iReCode = 0;

   public ABTestHitDataReportRsp() {
   }

   public ABTestHitDataReportRsp(int iReCode_) {
      iReCode = iReCode_;
   }

   public void readFrom(c_2 bs) {
      iReCode = bs.e(iReCode, 0, false);
   }

   public void writeTo(d_2 bs) {
      bs.i(iReCode, 0);
   }
}
