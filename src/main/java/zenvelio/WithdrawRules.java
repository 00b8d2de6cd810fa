/*
 * Pairs a title string and a content string at JCE tags 0 and 1, read and written in that order.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WithdrawRules extends JceStruct {
   public String strContent;
   public String strTitle;

   public WithdrawRules() {
      this.strTitle = "";
      this.strContent = "";
   }

   public WithdrawRules(String strTitle, String strContent) {
      this.strTitle = strTitle;
      this.strContent = strContent;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strTitle = inputStream.readString(0, false);
      this.strContent = inputStream.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // Each string is guarded on its own, so a null title still lets the content be written,
      // leaving only tag 1 in the output.
      String value = this.strTitle;
      if (value != null) {
         outputStream.write(value, 0);
      }

      value = this.strContent;
      if (value != null) {
         outputStream.write(value, 1);
      }

   }
}
