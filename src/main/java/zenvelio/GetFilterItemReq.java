/*
 * Carries three integer selectors as a JCE struct at tags 0, 1 and 2. readFrom and writeTo use the
 * same tags, so what one side writes decodes field for field on the other.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetFilterItemReq extends JceStruct {
   public static int cache_emBusinessType;
   public static int cache_emFilterType;
   public static int cache_emRegion;
   public int emBusinessType;
   public int emFilterType;
   public int emRegion;

   public GetFilterItemReq() {
      this.emBusinessType = 0;
      this.emFilterType = 0;
      this.emRegion = 0;
   }

   public GetFilterItemReq(int emBusinessType, int emFilterType, int emRegion) {
      this.emBusinessType = emBusinessType;
      this.emFilterType = emFilterType;
      this.emRegion = emRegion;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      // Each read passes the field's current value as its fallback, so a tag missing from the
      // stream leaves the value the constructor set (zero by default).
      this.emBusinessType = inputStream.read(this.emBusinessType, 0, false);
      this.emFilterType = inputStream.read(this.emFilterType, 1, false);
      this.emRegion = inputStream.read(this.emRegion, 2, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.write(this.emBusinessType, 0);
      outputStream.write(this.emFilterType, 1);
      outputStream.write(this.emRegion, 2);
   }
}
