/*
 * Pairs two strings at JCE tags 0 and 1; writeTo skips either one when it is null, and readFrom
 * reads both back by the same tags.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryParam extends JceStruct {
   public String strParam;
   public String strValues;

   public QueryParam() {
      this.strParam = "";
      this.strValues = "";
   }

   public QueryParam(String strParam, String strValues) {
      this.strParam = strParam;
      this.strValues = strValues;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strParam = inputStream.readString(0, false);
      this.strValues = inputStream.readString(1, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // Each field is checked on its own, so a null strParam still lets strValues be written, and
      // the reverse.
      String value = this.strParam;
      if (value != null) {
         outputStream.write(value, 0);
      }

      value = this.strValues;
      if (value != null) {
         outputStream.write(value, 1);
      }

   }
}
