/*
 * JCE record pairing a uid at tag 0 with a MsgInfo at tag 1; a null msg leaves tag 1 out of
 * writeTo's output.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import o7.c_2;
import o7.d_2;

public class MsgCmdUpdateMsg extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long uid = 0L;
   public MsgInfo msg = null;
   /**
    * Shared MsgInfo created once per class and handed to the tag-1 read in readFrom.
    */
   public static MsgInfo cache_msg = new MsgInfo();

   public MsgCmdUpdateMsg() {
   }

   public MsgCmdUpdateMsg(long uid) {
      this.uid = uid;
   }

   public MsgCmdUpdateMsg(long uid, MsgInfo msg) {
      this.uid = uid;
      this.msg = msg;
   }

   public void readFrom(c_2 _is) {
      this.uid = _is.f(this.uid, 0, false);
      this.msg = (MsgInfo)_is.g(cache_msg, 1, false);
   }

   public void writeTo(d_2 _os) {
      _os.j(this.uid, 0);
      if (this.msg != null) {
         _os.k(this.msg, 1);
      }

   }
}
