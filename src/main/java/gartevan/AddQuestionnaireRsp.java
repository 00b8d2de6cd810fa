/*
 * Response with a single long field that is read and written under tag 255 rather than tag 0. Both
 * methods must keep using the same number, or encoded and decoded values would no longer pair up.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddQuestionnaireRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uPlaceHold;

   public AddQuestionnaireRsp() {
      this.uPlaceHold = 0L;
   }

   public AddQuestionnaireRsp(long uPlaceHold) {
      this.uPlaceHold = uPlaceHold;
   }

   @Override
   public void readFrom(JceInputStream inputStream) {
      this.uPlaceHold = inputStream.f(this.uPlaceHold, 255, false);
   }

   @Override
   public void writeTo(JceOutputStream outputStream) {
      outputStream.j(this.uPlaceHold, 255);
   }
}
