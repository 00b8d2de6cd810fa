/*
 * Encodes a withdrawal-list query as a JCE struct with seven fields at tags 0 to 6. It matches the
 * income query's layout, except that strPassback sits at tag 3 and moves the two date strings and
 * the export flag up by one tag. readFrom and writeTo must keep these tags in step, and the four
 * strings are written only when non-null.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryWithdrawListReq extends JceStruct {
   public boolean bExport;
   public int iBusinessType;
   public long lAnchorId;
   public String strBeginDate;
   public String strEndDate;
   public String strMonth;
   public String strPassback;

   public QueryWithdrawListReq() {
      this.iBusinessType = 0;
      this.strMonth = "";
      this.lAnchorId = 0L;
      this.strPassback = "";
      this.strBeginDate = "";
      this.strEndDate = "";
      this.bExport = false;
   }

   public QueryWithdrawListReq(int iBusinessType, String strMonth, long lAnchorId, String strPassback, String strBeginDate, String strEndDate, boolean bExport) {
      this.iBusinessType = iBusinessType;
      this.strMonth = strMonth;
      this.lAnchorId = lAnchorId;
      this.strPassback = strPassback;
      this.strBeginDate = strBeginDate;
      this.strEndDate = strEndDate;
      this.bExport = bExport;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // The numeric and boolean reads fall back to the current value when their tag is missing;
      // the four readString calls get no fallback.
      this.iBusinessType = inputStream.read(this.iBusinessType, 0, false);
      this.strMonth = inputStream.readString(1, false);
      this.lAnchorId = inputStream.read(this.lAnchorId, 2, false);
      this.strPassback = inputStream.readString(3, false);
      this.strBeginDate = inputStream.readString(4, false);
      this.strEndDate = inputStream.readString(5, false);
      this.bExport = inputStream.read(this.bExport, 6, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.iBusinessType, 0);
      String value = this.strMonth;
      if (value != null) {
         outputStream.write(value, 1);
      }

      outputStream.write(this.lAnchorId, 2);
      value = this.strPassback;
      if (value != null) {
         outputStream.write(value, 3);
      }

      value = this.strBeginDate;
      if (value != null) {
         outputStream.write(value, 4);
      }

      value = this.strEndDate;
      if (value != null) {
         outputStream.write(value, 5);
      }

      // The boolean is always written, so a reader of tag 6 sees an explicit false rather than a
      // missing tag.
      outputStream.write(this.bExport, 6);
   }
}
