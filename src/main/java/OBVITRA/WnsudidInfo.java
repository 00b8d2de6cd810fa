/*
 * Serializes two longs, udid at tag 0 and timestamp at tag 1. Both reads pass true as the final
 * argument, and both writes run unconditionally because primitives cannot be null.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WnsudidInfo extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public long udid = 0;
   public long timestamp = 0;

   public WnsudidInfo()
   {
   }
   public WnsudidInfo(long udid)
   {
      this.udid = udid;
   }
   public WnsudidInfo(long udid, long timestamp)
   {
      this.udid = udid;
      this.timestamp = timestamp;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      udid = _is.f(udid, 0, true);
      timestamp = _is.f(timestamp, 1, true);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.j(udid, 0);
      _os.j(timestamp, 1);
   }
}
