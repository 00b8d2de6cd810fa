/*
 * Tagged struct with an image URL string at tag 0 and a display-time long at tag 1;
 * ProgressActData nests it at tag 4.
 */
package garbezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TipInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strImageUrl = "";
   public long uDisplayTime = 0L;

   public TipInfo() {
   }

   public TipInfo(String strImageUrl) {
      this.strImageUrl = strImageUrl;
   }

   public TipInfo(String strImageUrl, long uDisplayTime) {
      this.strImageUrl = strImageUrl;
      this.uDisplayTime = uDisplayTime;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.strImageUrl = input.readString(0, false);
      this.uDisplayTime = input.read(this.uDisplayTime, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      // A null image URL is left out, so only tag 1 is written; readFrom treats tag 0 as optional.
      if(this.strImageUrl != null) {
         output.write(this.strImageUrl, 0);
      }

      output.write(this.uDisplayTime, 1);
   }
}
