/*
 * Carries a long uid and a mobile string as JCE tags 0 and 1. lUid is always written, while
 * strMobile is written only when non-null. A request whose mobile was set to null therefore
 * serializes with tag 0 alone.
 */
package TELNENOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRetrieveQuestionReq extends JceStruct
{
   private static final long serialVersionUID = 0L;
   public long lUid = 0;
   public String strMobile = "";

   public GetRetrieveQuestionReq()
   {
   }
   public GetRetrieveQuestionReq(long lUid)
   {
      this.lUid = lUid;
   }
   public GetRetrieveQuestionReq(long lUid, String strMobile)
   {
      this.lUid = lUid;
      this.strMobile = strMobile;
   }

   @Override
   public void readFrom(c_2 _is)
   {
      lUid = _is.f(lUid, 0, false);
      strMobile = _is.y(1, false);
   }
   @Override
   public void writeTo(d_2 _os)
   {
      _os.j(lUid, 0);
      if (null != strMobile)
      {
         _os.m(strMobile, 1);
      }
   }
}
