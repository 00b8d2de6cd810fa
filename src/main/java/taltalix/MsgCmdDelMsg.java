/*
 * JCE record for deleting a message: uid at tag 0, message id at tag 1, a last readable MsgInfo at
 * tag 2 and a long delMask at tag 3. writeTo emits the tags in ascending order and skips only the
 * null reference fields.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import o7.c_2;
import o7.d_2;

public class MsgCmdDelMsg extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid = 0L;
   public String msgId = "";
   public MsgInfo lastReadableMsg = null;
   public long delMask = 0L;
   /**
    * Static MsgInfo shared by every instance and handed to the tag-2 read in readFrom.
    */
   public static MsgInfo cache_lastReadableMsg = new MsgInfo();

   public MsgCmdDelMsg() {
   }

   public MsgCmdDelMsg(long uid) {
      this.uid = uid;
   }

   public MsgCmdDelMsg(long uid, String msgId) {
      this.uid = uid;
      this.msgId = msgId;
   }

   public MsgCmdDelMsg(long uid, String msgId, MsgInfo lastReadableMsg) {
      this.uid = uid;
      this.msgId = msgId;
      this.lastReadableMsg = lastReadableMsg;
   }

   public MsgCmdDelMsg(long uid, String msgId, MsgInfo lastReadableMsg, long delMask) {
      this.uid = uid;
      this.msgId = msgId;
      this.lastReadableMsg = lastReadableMsg;
      this.delMask = delMask;
   }

   public void readFrom(c_2 _is) {
      this.uid = _is.f(this.uid, 0, false);
      this.msgId = _is.y(1, false);
      this.lastReadableMsg = (MsgInfo)_is.g(cache_lastReadableMsg, 2, false);
      this.delMask = _is.f(this.delMask, 3, false);
   }

   public void writeTo(d_2 _os) {
      _os.j(this.uid, 0);
      if (this.msgId != null) {
         _os.m(this.msgId, 1);
      }

      if (this.lastReadableMsg != null) {
         _os.k(this.lastReadableMsg, 2);
      }

      // delMask, like uid, is a primitive and is always written, even when zero.
      _os.j(this.delMask, 3);
   }
}
