/*
 * JCE record carrying a uid at tag 0 and a session id at tag 1; readFrom and writeTo use the same
 * tags in the same order.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgCmdSessionUpdated extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid = 0L;
   public String sessionId = "";

   public MsgCmdSessionUpdated() {
   }

   public MsgCmdSessionUpdated(long uid) {
      this.uid = uid;
   }

   public MsgCmdSessionUpdated(long uid, String sessionId) {
      this.uid = uid;
      this.sessionId = sessionId;
   }

   public void readFrom(c_2 _is) {
      this.uid = _is.f(this.uid, 0, false);
      this.sessionId = _is.y(1, false);
   }

   public void writeTo(d_2 _os) {
      _os.j(this.uid, 0);
      // A null sessionId is skipped, so tag 1 is absent from the output; uid is always written.
      if (this.sessionId != null) {
         _os.m(this.sessionId, 1);
      }

   }
}
