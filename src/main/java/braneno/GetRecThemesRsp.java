/*
 * Response with a total count, a ThemeInfo list and a URL prefix. It matches GetRecThemeListRsp
 * except that an int total replaces the timestamp at index 0 and the list moves to index 1.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRecThemesRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Static list shared across instances, given one default ThemeInfo in the static block and
    * passed to the index-1 read.
    */
   public static ArrayList<ThemeInfo> cache_vecThemeInfo;
   public int iTotal;
   public String strUrlPrefix;
   public ArrayList<ThemeInfo> vecThemeInfo;

   public GetRecThemesRsp() {
      this.iTotal = 0;
      this.vecThemeInfo = null;
      this.strUrlPrefix = "";
   }

   /**
    * Fields that are not supplied are set explicitly to a null list and an empty prefix.
    */
   public GetRecThemesRsp(int iTotal) {
      this.vecThemeInfo = null;
      this.strUrlPrefix = "";
      this.iTotal = iTotal;
   }

   public GetRecThemesRsp(int iTotal, ArrayList<ThemeInfo> vecThemeInfo) {
      this.strUrlPrefix = "";
      this.iTotal = iTotal;
      this.vecThemeInfo = vecThemeInfo;
   }

   public GetRecThemesRsp(int iTotal, ArrayList<ThemeInfo> vecThemeInfo, String strUrlPrefix) {
      this.iTotal = iTotal;
      this.vecThemeInfo = vecThemeInfo;
      this.strUrlPrefix = strUrlPrefix;
   }

   @Override
   public void readFrom(c_2 input) {
      this.iTotal = input.e(this.iTotal, 0, false);
      this.vecThemeInfo = (ArrayList)input.h(cache_vecThemeInfo, 1, false);
      this.strUrlPrefix = input.y(2, false);
   }

   @Override
   public void writeTo(d_2 output) {
      // The total is written unconditionally, so a default response still emits index 0 with the
      // value 0.
      output.i(this.iTotal, 0);
      if(this.vecThemeInfo != null) {
         output.n(this.vecThemeInfo, 1);
      }

      if(this.strUrlPrefix != null) {
         output.m(this.strUrlPrefix, 2);
      }

   }

   static {
      cache_vecThemeInfo = new ArrayList();
      ThemeInfo info = new ThemeInfo();
      cache_vecThemeInfo.add(info);
   }
}
