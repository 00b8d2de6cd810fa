/*
 * Holds a creation time and a modification time as a JceStruct, under tags 0 and 1 in both writeTo
 * and readFrom. The constructors set a leading run of the two fields, so the one-argument form
 * leaves uModifyTime at 0.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheBillDispatchedInfo extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uCreateTime = 0L;
   public long uModifyTime = 0L;

   public CacheBillDispatchedInfo() {
   }

   public CacheBillDispatchedInfo(long uCreateTime) {
      this.uCreateTime = uCreateTime;
   }

   public CacheBillDispatchedInfo(long uCreateTime, long uModifyTime) {
      this.uCreateTime = uCreateTime;
      this.uModifyTime = uModifyTime;
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.j(this.uCreateTime, 0);
      _os.j(this.uModifyTime, 1);
   }

   @Override
   public void readFrom(c_2 _is) {
      this.uCreateTime = _is.f(this.uCreateTime, 0, false);
      this.uModifyTime = _is.f(this.uModifyTime, 1, false);
   }
}
