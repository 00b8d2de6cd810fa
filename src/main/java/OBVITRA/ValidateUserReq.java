/*
 * Carries an OpenID and a long repair flag through JceStruct serialization. writeTo emits openId
 * under tag 0 and uRepairFlag under tag 1, and readFrom reads them back under the same tags, so
 * the two methods must change together.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateUserReq extends JceStruct
{
   private static final long serialVersionUID = 0L;
   /**
    * Static, so a single instance is shared by every request object and handed to the tag 0 read
    * each time.
    */
   public static OpenID cache_openId = new OpenID();
   public OpenID openId = null;
   public long uRepairFlag = 0;

   public ValidateUserReq()
   {
   }
   public ValidateUserReq(OpenID openId)
   {
      this.openId = openId;
   }
   public ValidateUserReq(OpenID openId, long uRepairFlag)
   {
      this.openId = openId;
      this.uRepairFlag = uRepairFlag;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      openId = (OpenID)_is.g(cache_openId, 0, true);
      uRepairFlag = _is.f(uRepairFlag, 1, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.k(openId, 0);
      _os.j(uRepairFlag, 1);
   }
}
