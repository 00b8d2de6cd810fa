/*
 * Response with a return code, a message and two parrot counts: the used count at tag 2 and the
 * total at tag 3, which reverses AppointmentShareRsp, where the total sits at tag 2. The
 * constructors take a leading run of fields in this tag order and default the rest. writeTo always
 * writes the three ints and omits tag 1 only when strMsg is null.
 */
package jalrania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AppointmentUseParrotRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int iRetCode;
   public int iTotalParrot;
   public int iUseParrot;
   public String strMsg;

   public AppointmentUseParrotRsp() {
      this.iRetCode = 0;
      this.strMsg = "";
      this.iUseParrot = 0;
      this.iTotalParrot = 0;
   }

   public AppointmentUseParrotRsp(int iRetCode) {
      this.strMsg = "";
      this.iUseParrot = 0;
      this.iTotalParrot = 0;
      this.iRetCode = iRetCode;
   }

   public AppointmentUseParrotRsp(int iRetCode, String strMsg) {
      this.iUseParrot = 0;
      this.iTotalParrot = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
   }

   public AppointmentUseParrotRsp(int iRetCode, String strMsg, int iUseParrot) {
      this.iTotalParrot = 0;
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.iUseParrot = iUseParrot;
   }

   /**
    * Parameter order matches tag order, with iUseParrot before iTotalParrot, so swapping the two
    * arguments swaps the tags their values travel under.
    */
   public AppointmentUseParrotRsp(int iRetCode, String strMsg, int iUseParrot, int iTotalParrot) {
      this.iRetCode = iRetCode;
      this.strMsg = strMsg;
      this.iUseParrot = iUseParrot;
      this.iTotalParrot = iTotalParrot;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.iRetCode = inputStream.e(this.iRetCode, 0, false);
      this.strMsg = inputStream.y(1, false);
      this.iUseParrot = inputStream.e(this.iUseParrot, 2, false);
      this.iTotalParrot = inputStream.e(this.iTotalParrot, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.i(this.iRetCode, 0);
      String strMsg = this.strMsg;
      if (strMsg != null) {
         outputStream.m(strMsg, 1);
      }

      outputStream.i(this.iUseParrot, 2);
      outputStream.i(this.iTotalParrot, 3);
   }
}
