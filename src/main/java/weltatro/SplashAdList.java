/*
 * A JceStruct wrapping one list of SplashAdMem at index 0; readFrom fills it using the shared
 * static cache_vctSplashAd, and writeTo writes it under the same index only when it is non-null.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SplashAdList extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<SplashAdMem> vctSplashAd;
   public static ArrayList<SplashAdMem> cache_vctSplashAd = new ArrayList();

   public SplashAdList() {
      this.vctSplashAd = null;
   }

   public SplashAdList(ArrayList<SplashAdMem> vctSplashAd) {
      this.vctSplashAd = vctSplashAd;
   }

   @Override
   public void readFrom(JceInputStream input) {
      this.vctSplashAd = (ArrayList)input.h(cache_vctSplashAd, 0, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      if (this.vctSplashAd != null) {
         output.n(this.vctSplashAd, 0);
      }

   }

   static {
      // Creating this instance initializes SplashAdMem, so that class's static block has run
      // before the element is added.
      SplashAdMem mem = new SplashAdMem();
      cache_vctSplashAd.add(mem);
   }
}
