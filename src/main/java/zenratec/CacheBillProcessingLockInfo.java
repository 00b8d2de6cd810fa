/*
 * Holds one modification time as a JceStruct under tag 0. Its layout matches
 * CacheAssetPaytouProcessingLockInfo: the same field, the same tag and the same stream calls.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheBillProcessingLockInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uModifyTime = 0L;

   public CacheBillProcessingLockInfo() {
   }

   public CacheBillProcessingLockInfo(long uModifyTime) {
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
