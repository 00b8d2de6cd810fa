/*
 * Wraps one text field for JceStruct encoding under tag 0; writeTo omits it when null, and the
 * no-argument constructor starts it as an empty string, so by default it is written.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuSafetyCheckInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String sContent;

   @Override
   public void readFrom(c_2 input) {
      this.sContent = input.y(0, false);
   }

   @Override
   public void writeTo(d_2 output) {
      if (null != this.sContent) {
         output.m(this.sContent, 0);
      }

   }

   public QnuSafetyCheckInfo() {
      this.sContent = "";
   }

   public QnuSafetyCheckInfo(String sContent) {
      this.sContent = sContent;
   }
}
