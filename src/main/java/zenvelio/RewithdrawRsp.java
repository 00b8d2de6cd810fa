/*
 * Wraps a single error-message string as JCE tag 0.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RewithdrawRsp extends JceStruct {
   public String strErrMsg;

   public RewithdrawRsp() {
      this.strErrMsg = "";
   }

   public RewithdrawRsp(String strErrMsg) {
      this.strErrMsg = strErrMsg;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.strErrMsg = inputStream.readString(0, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      // A null message writes nothing, so the encoded struct is empty and the reader sees no tag 0
      // at all.
      String errMsg = this.strErrMsg;
      if (errMsg != null) {
         outputStream.write(errMsg, 0);
      }

   }
}
