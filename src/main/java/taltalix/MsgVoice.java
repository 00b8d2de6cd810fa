/*
 * JCE record for a voice message: a string vid at tag 0 and ints expire and duration at tags 1 and
 * 2.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgVoice extends JceStruct {
   private static final long serialVersionUID = 0L;
   public String vid = "";
   public int expire = 0;
   public int duration = 0;

   public MsgVoice() {
   }

   public MsgVoice(String vid) {
      this.vid = vid;
   }

   public MsgVoice(String vid, int expire) {
      this.vid = vid;
      this.expire = expire;
   }

   public MsgVoice(String vid, int expire, int duration) {
      this.vid = vid;
      this.expire = expire;
      this.duration = duration;
   }

   public void readFrom(c_2 _is) {
      this.vid = _is.y(0, false);
      this.expire = _is.e(this.expire, 1, false);
      // duration is read last; its read is passed the current value, 0 on a fresh object.
      this.duration = _is.e(this.duration, 2, false);
   }

   public void writeTo(d_2 _os) {
      // A null vid omits tag 0; expire and duration are always written, zero included.
      if (this.vid != null) {
         _os.m(this.vid, 0);
      }

      _os.i(this.expire, 1);
      _os.i(this.duration, 2);
   }
}
