/*
 * Response carrying a ThemeInfo list, a long timestamp and a URL prefix string at indices 0, 1 and
 * 2. Constructors fill fields left to right, and any field not given keeps its default: a null
 * list, a timestamp of 0 and an empty prefix.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecThemeListRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Shared by every instance, holds one default ThemeInfo from the static block, and is passed to
    * the list read in place of the current field.
    */
   public static ArrayList<ThemeInfo> cache_vctThemeInfo;
   public long lTimestamp;
   public String strUrlPrefix;
   public ArrayList<ThemeInfo> vctThemeInfo;

   public GetRecThemeListRsp() {
      this.vctThemeInfo = null;
      this.lTimestamp = 0L;
      this.strUrlPrefix = "";
   }

   public GetRecThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo) {
      this.lTimestamp = 0L;
      this.strUrlPrefix = "";
      this.vctThemeInfo = vctThemeInfo;
   }

   public GetRecThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp) {
      this.strUrlPrefix = "";
      this.vctThemeInfo = vctThemeInfo;
      this.lTimestamp = lTimestamp;
   }

   public GetRecThemeListRsp(ArrayList<ThemeInfo> vctThemeInfo, long lTimestamp, String strUrlPrefix) {
      this.vctThemeInfo = vctThemeInfo;
      this.lTimestamp = lTimestamp;
      this.strUrlPrefix = strUrlPrefix;
   }

   @Override
   public void readFrom(c_2 input) {
      this.vctThemeInfo = (ArrayList)input.h(cache_vctThemeInfo, 0, false);
      this.lTimestamp = input.f(this.lTimestamp, 1, false);
      // The string read takes only the index and the flag, with no current value, unlike the
      // numeric reads.
      this.strUrlPrefix = input.y(2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      if(this.vctThemeInfo != null) {
         output.n(this.vctThemeInfo, 0);
      }

      output.j(this.lTimestamp, 1);
      // An empty prefix is still written; only null is skipped, as with the list above.
      if(this.strUrlPrefix != null) {
         output.m(this.strUrlPrefix, 2);
      }

   }

   static {
      cache_vctThemeInfo = new ArrayList();
      ThemeInfo info = new ThemeInfo();
      cache_vctThemeInfo.add(info);
   }
}
