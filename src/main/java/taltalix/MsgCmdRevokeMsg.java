/*
 * JCE record for revoking a message: uid at tag 0, message id at tag 1, session id at tag 2 and
 * session sequence at tag 3, read and written in that order.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgCmdRevokeMsg extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid = 0L;
   public String msgId = "";
   public String sessionId = "";
   public long sessionSeq = 0L;

   public MsgCmdRevokeMsg() {
   }

   public MsgCmdRevokeMsg(long uid) {
      this.uid = uid;
   }

   public MsgCmdRevokeMsg(long uid, String msgId) {
      this.uid = uid;
      this.msgId = msgId;
   }

   public MsgCmdRevokeMsg(long uid, String msgId, String sessionId) {
      this.uid = uid;
      this.msgId = msgId;
      this.sessionId = sessionId;
   }

   /**
    * Each shorter constructor leaves the later fields at their defaults, empty strings and 0.
    */
   public MsgCmdRevokeMsg(long uid, String msgId, String sessionId, long sessionSeq) {
      this.uid = uid;
      this.msgId = msgId;
      this.sessionId = sessionId;
      this.sessionSeq = sessionSeq;
   }

   public void readFrom(c_2 _is) {
      this.uid = _is.f(this.uid, 0, false);
      this.msgId = _is.y(1, false);
      this.sessionId = _is.y(2, false);
      // Each primitive read is passed the field's current value, which is 0 on a fresh object.
      this.sessionSeq = _is.f(this.sessionSeq, 3, false);
   }

   public void writeTo(d_2 _os) {
      _os.j(this.uid, 0);
      // Null strings are skipped; the two longs at tags 0 and 3 are always written.
      if (this.msgId != null) {
         _os.m(this.msgId, 1);
      }

      if (this.sessionId != null) {
         _os.m(this.sessionId, 2);
      }

      _os.j(this.sessionSeq, 3);
   }
}
