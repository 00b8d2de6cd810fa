/*
 * JCE record for pushed IM data: an int type at tag 0, a long uid at tag 1 and a byte array cmd at
 * tag 2, read and written in that tag order.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IMPushData extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int type = 0;
   public long uid = 0L;
   public byte[] cmd = null;
   /**
    * One-byte array shared by every instance, set once in the static block and handed to the tag-2
    * read in readFrom.
    */
   public static byte[] cache_cmd;

   public IMPushData() {
   }

   public IMPushData(int type) {
      this.type = type;
   }

   public IMPushData(int type, long uid) {
      this.type = type;
      this.uid = uid;
   }

   public IMPushData(int type, long uid, byte[] cmd) {
      this.type = type;
      this.uid = uid;
      this.cmd = cmd;
   }

   public void readFrom(c_2 _is) {
      this.type = _is.e(this.type, 0, false);
      this.uid = _is.f(this.uid, 1, false);
      this.cmd = _is.k(cache_cmd, 2, false);
   }

   public void writeTo(d_2 _os) {
      _os.i(this.type, 0);
      _os.j(this.uid, 1);
      // A null cmd writes nothing at tag 2, while type and uid are always written.
      if (this.cmd != null) {
         _os.r(this.cmd, 2);
      }

   }

   static {
      cache_cmd = new byte[]{(byte)0};
   }
}
