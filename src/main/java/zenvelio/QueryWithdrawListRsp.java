/*
 * Returns one page of withdrawal records as a JCE struct: a WithdrawItemInfo list at tag 0, an
 * error string, a long at tag 2, a passback string and an export string. readFrom decodes the list
 * through the static cache prototype, which is seeded with one WithdrawItemInfo at class load.
 * writeTo omits any reference field that is null and always writes the long.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import garravan.WithdrawItemInfo;

public final class QueryWithdrawListRsp extends JceStruct {
   /**
    * The element type comes from the garravan package rather than this one; the prototype's one
    * entry is what lets the stream build those items.
    */
   public static ArrayList<WithdrawItemInfo> cache_vctWithdrawList;
   public String strErrMsg;
   public String strExportUrl;
   public String strPassback;
   public long uHasMore;
   public ArrayList<WithdrawItemInfo> vctWithdrawList;

   public QueryWithdrawListRsp() {
      this.vctWithdrawList = null;
      this.strErrMsg = "";
      this.uHasMore = 0L;
      this.strPassback = "";
      this.strExportUrl = "";
   }

   public QueryWithdrawListRsp(ArrayList<WithdrawItemInfo> vctWithdrawList, String strErrMsg, long uHasMore, String strPassback, String strExportUrl) {
      this.vctWithdrawList = vctWithdrawList;
      this.strErrMsg = strErrMsg;
      this.uHasMore = uHasMore;
      this.strPassback = strPassback;
      this.strExportUrl = strExportUrl;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctWithdrawList = (ArrayList)inputStream.read(cache_vctWithdrawList, 0, false);
      this.strErrMsg = inputStream.readString(1, false);
      // uHasMore keeps its current value (zero from the no-argument constructor) when tag 2 is
      // absent.
      this.uHasMore = inputStream.read(this.uHasMore, 2, false);
      this.strPassback = inputStream.readString(3, false);
      this.strExportUrl = inputStream.readString(4, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      ArrayList<WithdrawItemInfo> withdrawList = this.vctWithdrawList;
      if (withdrawList != null) {
         outputStream.write(withdrawList, 0);
      }

      String value = this.strErrMsg;
      if (value != null) {
         outputStream.write(value, 1);
      }

      outputStream.write(this.uHasMore, 2);
      value = this.strPassback;
      if (value != null) {
         outputStream.write(value, 3);
      }

      value = this.strExportUrl;
      if (value != null) {
         outputStream.write(value, 4);
      }

   }

   static {
      cache_vctWithdrawList = new ArrayList();
      WithdrawItemInfo info = new WithdrawItemInfo();
      cache_vctWithdrawList.add(info);
   }
}
