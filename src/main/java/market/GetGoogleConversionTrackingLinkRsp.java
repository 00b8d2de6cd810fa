/*
 * Wraps a single String link as a JceStruct under tag 0, written only when non-null and read back
 * by readFrom.
 */
package market;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGoogleConversionTrackingLinkRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String strLink;

   /**
    * Defaults to "", so a default instance still writes tag 0.
    */
   public GetGoogleConversionTrackingLinkRsp() {
      this.strLink = "";
   }

   public GetGoogleConversionTrackingLinkRsp(String strLink) {
      this.strLink = strLink;
   }

   @Override
   public void writeTo(d_2 _os) {
      if (null != this.strLink) {
         _os.m(this.strLink, 0);
      }

   }

   @Override
   public void readFrom(c_2 _is) {
      this.strLink = _is.y(0, false);
   }
}
