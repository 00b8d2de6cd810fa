/*
 * Response carrying a return code, a message and two parrot counts under tags 0 to 3, in the same
 * order in readFrom and writeTo. The constructors accept a leading run of those fields in tag
 * order and default the rest to 0 or an empty message. readFrom passes each int field's current
 * value along with its tag. The only tag writeTo can omit is tag 1, when strMsg is null.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AppointmentShareRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   /**
    * Declared first but carried at tag 3. The tag numbers in readFrom and writeTo decide where a
    * field travels, not the order of declaration.
    */
   public int iRealAddParrot;
   public int iRetCode;
   public int iTotalParrot;
   public String strMsg;

   public AppointmentShareRsp() {
      this.iRetCode = 0;
      this.strMsg = "";
      this.iTotalParrot = 0;
      this.iRealAddParrot = 0;
   }

   public AppointmentShareRsp(int iRetCode) {
      this.strMsg = "";
      this.iTotalParrot = 0;
      this.iRealAddParrot = 0;
      this.iRetCode = iRetCode;
   }

   public AppointmentShareRsp(int iRetCode, String strMsg) {
      this.iTotalParrot = 0;
      this.iRealAddParrot = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
   }

   public AppointmentShareRsp(int iRetCode, String strMsg, int iTotalParrot) {
      this.iRealAddParrot = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.iTotalParrot = iTotalParrot;
   }

   public AppointmentShareRsp(int iRetCode, String strMsg, int iTotalParrot, int iRealAddParrot) {
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.iTotalParrot = iTotalParrot;
      this.iRealAddParrot = iRealAddParrot;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iRetCode = inputStream.e(this.iRetCode, 0, false);
      this.strMsg = inputStream.y(1, false);
      this.iTotalParrot = inputStream.e(this.iTotalParrot, 2, false);
      this.iRealAddParrot = inputStream.e(this.iRealAddParrot, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.iRetCode, 0);
      String strMsg = this.strMsg;
      if (strMsg != null) {
         outputStream.m(strMsg, 1);
      }

      outputStream.i(this.iTotalParrot, 2);
      outputStream.i(this.iRealAddParrot, 3);
   }
}
