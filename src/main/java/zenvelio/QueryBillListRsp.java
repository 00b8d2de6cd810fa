/*
 * Holds one page of bill results as a JCE struct: a BillInfo list at tag 0 followed by three long
 * totals at tags 1 to 3. The static cache list, seeded with a single BillInfo, gives readFrom the
 * element type. writeTo drops the list's tag when the list is null but always writes the totals.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class QueryBillListRsp extends JceStruct {
   public static ArrayList<BillInfo> cache_vctBillList;
   public long lTotalIncome;
   public long lTotalPayout;
   public ArrayList<BillInfo> vctBillList;
   public long uTotalCnt;

   public QueryBillListRsp() {
      this.vctBillList = null;
      this.lTotalIncome = 0L;
      this.lTotalPayout = 0L;
      this.uTotalCnt = 0L;
   }

   public QueryBillListRsp(ArrayList<BillInfo> vctBillList, long lTotalIncome, long lTotalPayout, long uTotalCnt) {
      this.vctBillList = vctBillList;
      this.lTotalIncome = lTotalIncome;
      this.lTotalPayout = lTotalPayout;
      this.uTotalCnt = uTotalCnt;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.vctBillList = (ArrayList)inputStream.read(cache_vctBillList, 0, false);
      // The totals pass their current values as fallbacks, so absent tags keep the constructor's
      // zeros.
      this.lTotalIncome = inputStream.read(this.lTotalIncome, 1, false);
      this.lTotalPayout = inputStream.read(this.lTotalPayout, 2, false);
      this.uTotalCnt = inputStream.read(this.uTotalCnt, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      ArrayList<BillInfo> billList = this.vctBillList;
      if (billList != null) {
         outputStream.write(billList, 0);
      }

      outputStream.write(this.lTotalIncome, 1);
      outputStream.write(this.lTotalPayout, 2);
      outputStream.write(this.uTotalCnt, 3);
   }

   static {
      // Built at class load so the prototype exists before any decode; one BillInfo element is
      // enough to carry the type.
      cache_vctBillList = new ArrayList();
      BillInfo info = new BillInfo();
      cache_vctBillList.add(info);
   }
}
