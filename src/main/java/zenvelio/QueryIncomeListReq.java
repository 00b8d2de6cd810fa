/*
 * Encodes an income-list query as a JCE struct with six fields at tags 0 to 5, mixing numbers,
 * three strings and a boolean. readFrom and writeTo walk the tags in the same ascending order. The
 * strings are written only when non-null, while the int, long and boolean are always written.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryIncomeListReq extends JceStruct {
   public boolean bExport;
   public int iBusinessType;
   public long lAnchorId;
   public String strBeginDate;
   public String strEndDate;
   public String strMonth;

   public QueryIncomeListReq() {
      this.iBusinessType = 0;
      this.strMonth = "";
      this.lAnchorId = 0L;
      this.strBeginDate = "";
      this.strEndDate = "";
      this.bExport = false;
   }

   public QueryIncomeListReq(int iBusinessType, String strMonth, long lAnchorId, String strBeginDate, String strEndDate, boolean bExport) {
      this.iBusinessType = iBusinessType;
      this.strMonth = strMonth;
      this.lAnchorId = lAnchorId;
      this.strBeginDate = strBeginDate;
      this.strEndDate = strEndDate;
      this.bExport = bExport;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iBusinessType = inputStream.read(this.iBusinessType, 0, false);
      // readString is given no fallback, unlike the int, long and boolean reads, which return the
      // current field value when their tag is missing.
      this.strMonth = inputStream.readString(1, false);
      this.lAnchorId = inputStream.read(this.lAnchorId, 2, false);
      this.strBeginDate = inputStream.readString(3, false);
      this.strEndDate = inputStream.readString(4, false);
      this.bExport = inputStream.read(this.bExport, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.iBusinessType, 0);
      // One local is reused for each string field in turn, so each null check guards only the
      // field just loaded into it.
      String value = this.strMonth;
      if (value != null) {
         outputStream.write(value, 1);
      }

      outputStream.write(this.lAnchorId, 2);
      value = this.strBeginDate;
      if (value != null) {
         outputStream.write(value, 3);
      }

      value = this.strEndDate;
      if (value != null) {
         outputStream.write(value, 4);
      }

      outputStream.write(this.bExport, 5);
   }
}
