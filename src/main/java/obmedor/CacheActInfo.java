/*
 * Tagged envelope pairing an activity's type, subtype, id and country id with an opaque byte
 * payload. readFrom and writeTo use tags 0 to 4 in the same order, and the payload is carried as
 * raw bytes that this class never decodes.
 */
package obmedor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheActInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uActType = 0L;
   public long uActSubType = 0L;
   public long uActId = 0L;
   public long uCountryID = 0L;
   public byte[] vecActData = null;
   /**
    * Its byte[] type selects the byte-array read for tag 4; the one-byte array is built once in
    * the static block below.
    */
   public static byte[] cache_vecActData;

   static {
      cache_vecActData = new byte[1];
      cache_vecActData[0] = 0;
   }

   public CacheActInfo() {
   }

   public CacheActInfo(long uActType) {
      this.uActType = uActType;
   }

   public CacheActInfo(long uActType, long uActSubType) {
      this.uActType = uActType;
      this.uActSubType = uActSubType;
   }

   public CacheActInfo(long uActType, long uActSubType, long uActId) {
      this.uActType = uActType;
      this.uActSubType = uActSubType;
      this.uActId = uActId;
   }

   public CacheActInfo(long uActType, long uActSubType, long uActId, long uCountryID) {
      this.uActType = uActType;
      this.uActSubType = uActSubType;
      this.uActId = uActId;
      this.uCountryID = uCountryID;
   }

   public CacheActInfo(long uActType, long uActSubType, long uActId, long uCountryID, byte[] vecActData) {
      this.uActType = uActType;
      this.uActSubType = uActSubType;
      this.uActId = uActId;
      this.uCountryID = uCountryID;
      this.vecActData = vecActData;
   }

   /**
    * All five tags are optional on read; the four ids keep their current values when their tags
    * are absent.
    */
   @Override
   public void readFrom(JceInputStream input) {
      this.uActType = input.read(this.uActType, 0, false);
      this.uActSubType = input.read(this.uActSubType, 1, false);
      this.uActId = input.read(this.uActId, 2, false);
      this.uCountryID = input.read(this.uCountryID, 3, false);
      this.vecActData = input.read(cache_vecActData, 4, false);
   }

   @Override
   public void writeTo(JceOutputStream output) {
      output.write(this.uActType, 0);
      output.write(this.uActSubType, 1);
      output.write(this.uActId, 2);
      output.write(this.uCountryID, 3);
      // A null payload omits tag 4, so a reader sees only the four id fields.
      if(this.vecActData != null) {
         output.write(this.vecActData, 4);
      }

   }
}
