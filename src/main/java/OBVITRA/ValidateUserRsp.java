/*
 * Pairs an int result with a long uid for JCE transport, under tags 0 and 1 in that order. Both
 * fields are primitives, so writeTo emits both unconditionally, and both reads pass true as the
 * final argument.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ValidateUserRsp extends JceStruct
{
   public static int cache_result;
   private static final long serialVersionUID = 0L;
   public int result = 0;
   public long uid = 0;

   public ValidateUserRsp()
   {
   }
   public ValidateUserRsp(int result)
   {
      this.result = result;
   }
   public ValidateUserRsp(int result, long uid)
   {
      this.result = result;
      this.uid = uid;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      result = _is.e(result, 0, true);
      uid = _is.f(uid, 1, true);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.i(result, 0);
      _os.j(uid, 1);
   }
}
