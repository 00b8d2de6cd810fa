/*
 * Returns an income list as a JCE struct: IncomeItemInfo entries at tag 0 and two strings at tags
 * 1 and 2. All three fields are references, so writeTo guards each one against null and writes
 * nothing at all when every field is null. readFrom decodes the list through the static
 * one-element cache prototype.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QueryIncomeListRsp extends JceStruct {
   public static ArrayList<IncomeItemInfo> cache_vctIncomeList;
   public String strErrMsg;
   public String strExportUrl;
   public ArrayList<IncomeItemInfo> vctIncomeList;

   public QueryIncomeListRsp() {
      this.vctIncomeList = null;
      this.strErrMsg = "";
      this.strExportUrl = "";
   }

   public QueryIncomeListRsp(ArrayList<IncomeItemInfo> vctIncomeList, String strErrMsg, String strExportUrl) {
      this.vctIncomeList = vctIncomeList;
      this.strErrMsg = strErrMsg;
      this.strExportUrl = strExportUrl;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctIncomeList = (ArrayList)inputStream.read(cache_vctIncomeList, 0, false);
      this.strErrMsg = inputStream.readString(1, false);
      this.strExportUrl = inputStream.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      ArrayList<IncomeItemInfo> incomeList = this.vctIncomeList;
      if (incomeList != null) {
         outputStream.write(incomeList, 0);
      }

      String value = this.strErrMsg;
      if (value != null) {
         outputStream.write(value, 1);
      }

      value = this.strExportUrl;
      if (value != null) {
         outputStream.write(value, 2);
      }

   }

   static {
      // Seeded once at class load with a single default IncomeItemInfo so the list read knows the
      // element type.
      cache_vctIncomeList = new ArrayList();
      IncomeItemInfo info = new IncomeItemInfo();
      cache_vctIncomeList.add(info);
   }
}
