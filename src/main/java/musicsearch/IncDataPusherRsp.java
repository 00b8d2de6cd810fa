/*
 * Wraps a single int ret_code under tag 0. Because it is a primitive, it is read and written on
 * every call, and it defaults to zero when built with no arguments.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class IncDataPusherRsp extends JceStruct {
   private static final long serialVersionUID = 0L;
   public int ret_code;

   public IncDataPusherRsp() {
      this.ret_code = 0;
   }

   public IncDataPusherRsp(int ret_code) {
      this.ret_code = ret_code;
   }

   @Override
   public void readFrom(c_2 _is) {
      this.ret_code = _is.e(this.ret_code, 0, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.i(this.ret_code, 0);
   }
}
