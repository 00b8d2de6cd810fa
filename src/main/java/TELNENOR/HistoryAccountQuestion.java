/*
 * Holds a short iPhoneRegister value and an extension string for JCE streams under tags 0 and 6,
 * with tags 1 to 5 unused. readFrom and writeTo must keep these same tag numbers.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HistoryAccountQuestion extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public short iPhoneRegister = 0;
   public String strExtend = "";

   public HistoryAccountQuestion()
   {
   }
   public HistoryAccountQuestion(short iPhoneRegister)
   {
      this.iPhoneRegister = iPhoneRegister;
   }
   public HistoryAccountQuestion(short iPhoneRegister, String strExtend)
   {
      this.iPhoneRegister = iPhoneRegister;
      this.strExtend = strExtend;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      iPhoneRegister = _is.i(iPhoneRegister, 0, false);
      strExtend = _is.y(6, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.p(iPhoneRegister, 0);
      // strExtend defaults to an empty string, so tag 6 is skipped only when it was explicitly set
      // to null.
      if (null != strExtend)
      {
         _os.m(strExtend, 6);
      }
   }
}
