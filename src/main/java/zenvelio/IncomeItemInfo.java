/*
 * Describes one income entry as a JCE struct: a time string at tag 0 and two longs at tags 1 and
 * 2, read and written in that tag order.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IncomeItemInfo extends JceStruct {
   public long lIncomeAmount;
   public String strIncomeTime;
   public long uIncomeType;

   public IncomeItemInfo() {
      this.strIncomeTime = "";
      this.lIncomeAmount = 0L;
      this.uIncomeType = 0L;
   }

   public IncomeItemInfo(String strIncomeTime, long lIncomeAmount, long uIncomeType) {
      this.strIncomeTime = strIncomeTime;
      this.lIncomeAmount = lIncomeAmount;
      this.uIncomeType = uIncomeType;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // The string is read with no fallback value, unlike the two longs below, which keep their
      // current values when their tags are absent.
      this.strIncomeTime = inputStream.readString(0, false);
      this.lIncomeAmount = inputStream.read(this.lIncomeAmount, 1, false);
      this.uIncomeType = inputStream.read(this.uIncomeType, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // Only the string can be null, so it alone is guarded; the longs are always written.
      String incomeTime = this.strIncomeTime;
      if (incomeTime != null) {
         outputStream.write(incomeTime, 0);
      }

      outputStream.write(this.lIncomeAmount, 1);
      outputStream.write(this.uIncomeType, 2);
   }
}
