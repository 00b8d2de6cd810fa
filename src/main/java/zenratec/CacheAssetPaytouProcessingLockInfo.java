/*
 * Holds one modification time as a JceStruct. writeTo sends it under tag 0 and readFrom reads it
 * back from the same tag. The no-argument constructor leaves it at 0.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheAssetPaytouProcessingLockInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uModifyTime = 0L;

   public CacheAssetPaytouProcessingLockInfo() {
   }

   public CacheAssetPaytouProcessingLockInfo(long uModifyTime) {
      this.uModifyTime = uModifyTime;
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.j(this.uModifyTime, 0);
   }

   @Override
   public void readFrom(c_2 _is) {
      this.uModifyTime = _is.f(this.uModifyTime, 0, false);
   }
}
