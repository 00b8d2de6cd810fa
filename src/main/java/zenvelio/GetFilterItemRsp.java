/*
 * Holds four lists of FilterItem as optional JCE fields at tags 0 to 3. The static block fills
 * each cache list with one blank FilterItem at class load. readFrom hands those shared lists to
 * the stream as prototypes so it knows what type each element is. writeTo leaves out any list that
 * is null, so that tag is simply absent from the output.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GetFilterItemRsp extends JceStruct {
   public static ArrayList<FilterItem> cache_vctBankInfo;
   public static ArrayList<FilterItem> cache_vctCityInfo;
   public static ArrayList<FilterItem> cache_vctProvinceInfo;
   public static ArrayList<FilterItem> cache_vctRegionList;
   public ArrayList<FilterItem> vctBankInfo;
   public ArrayList<FilterItem> vctCityInfo;
   public ArrayList<FilterItem> vctProvinceInfo;
   public ArrayList<FilterItem> vctRegionList;

   public GetFilterItemRsp() {
      this.vctRegionList = null;
      this.vctBankInfo = null;
      this.vctProvinceInfo = null;
      this.vctCityInfo = null;
   }

   public GetFilterItemRsp(ArrayList<FilterItem> vctRegionList, ArrayList<FilterItem> vctBankInfo, ArrayList<FilterItem> vctProvinceInfo, ArrayList<FilterItem> vctCityInfo) {
      this.vctRegionList = vctRegionList;
      this.vctBankInfo = vctBankInfo;
      this.vctProvinceInfo = vctProvinceInfo;
      this.vctCityInfo = vctCityInfo;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // The cache list is passed only as a type prototype; its single element tells the stream to
      // decode each entry as a FilterItem.
      this.vctRegionList = (ArrayList)inputStream.read(cache_vctRegionList, 0, false);
      this.vctBankInfo = (ArrayList)inputStream.read(cache_vctBankInfo, 1, false);
      this.vctProvinceInfo = (ArrayList)inputStream.read(cache_vctProvinceInfo, 2, false);
      this.vctCityInfo = (ArrayList)inputStream.read(cache_vctCityInfo, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // A null list is skipped rather than written, while an empty but non-null list is still
      // written with its tag.
      ArrayList<FilterItem> list = this.vctRegionList;
      if (list != null) {
         outputStream.write(list, 0);
      }

      list = this.vctBankInfo;
      if (list != null) {
         outputStream.write(list, 1);
      }

      list = this.vctProvinceInfo;
      if (list != null) {
         outputStream.write(list, 2);
      }

      list = this.vctCityInfo;
      if (list != null) {
         outputStream.write(list, 3);
      }
   }

   static {
      // Runs once at class load, before any readFrom can use the caches. Each list gets exactly
      // one default FilterItem, which is the element the stream reads the type from.
      cache_vctRegionList = new ArrayList();
      FilterItem regionItem = new FilterItem();
      cache_vctRegionList.add(regionItem);
      cache_vctBankInfo = new ArrayList();
      FilterItem bankItem = new FilterItem();
      cache_vctBankInfo.add(bankItem);
      cache_vctProvinceInfo = new ArrayList();
      FilterItem provinceItem = new FilterItem();
      cache_vctProvinceInfo.add(provinceItem);
      cache_vctCityInfo = new ArrayList();
      FilterItem cityItem = new FilterItem();
      cache_vctCityInfo.add(cityItem);
   }
}
