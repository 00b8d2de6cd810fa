/*
 * JCE record for one element of message content: an int msgType at tag 0 and three strings, text,
 * text URL and picture URL, at tags 1 to 3.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgContentElement extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int msgType = 0;
   public String text = "";
   public String textUrl = "";
   public String picUrl = "";

   public MsgContentElement() {
   }

   public MsgContentElement(int msgType) {
      this.msgType = msgType;
   }

   public MsgContentElement(int msgType, String text) {
      this.msgType = msgType;
      this.text = text;
   }

   public MsgContentElement(int msgType, String text, String textUrl) {
      this.msgType = msgType;
      this.text = text;
      this.textUrl = textUrl;
   }

   /**
    * Constructors fill fields left to right; omitted ones keep the defaults 0 and empty string.
    */
   public MsgContentElement(int msgType, String text, String textUrl, String picUrl) {
      this.msgType = msgType;
      this.text = text;
      this.textUrl = textUrl;
      this.picUrl = picUrl;
   }

   public void readFrom(c_2 _is) {
      this.msgType = _is.e(this.msgType, 0, false);
      this.text = _is.y(1, false);
      this.textUrl = _is.y(2, false);
      this.picUrl = _is.y(3, false);
   }

   public void writeTo(d_2 _os) {
      _os.i(this.msgType, 0);
      // Only msgType is written unconditionally; each string is written only when non-null, so a
      // null text leaves tag 1 absent while tags 2 and 3 still follow.
      if (this.text != null) {
         _os.m(this.text, 1);
      }

      if (this.textUrl != null) {
         _os.m(this.textUrl, 2);
      }

      if (this.picUrl != null) {
         _os.m(this.picUrl, 3);
      }

   }
}
