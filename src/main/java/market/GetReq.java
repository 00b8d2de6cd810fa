/*
 * Encodes a list of TipsId under tag 0, using the one-element static cache_v_ids as the sample
 * passed to the reader in readFrom.
 */
package market;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetReq extends JceStruct {
   private static final long serialVersionUID = 0L;
   public ArrayList<TipsId> v_ids;
   public static ArrayList<TipsId> cache_v_ids = new ArrayList();

   public GetReq() {
      this.v_ids = null;
   }

   public GetReq(ArrayList<TipsId> v_ids) {
      this.v_ids = v_ids;
   }

   @Override
   public void writeTo(d_2 _os) {
      _os.n(this.v_ids, 0);
   }

   @Override
   public void readFrom(c_2 _is) {
      // The only read in these structs that passes true instead of false as its last argument.
      this.v_ids = (ArrayList)_is.h(cache_v_ids, 0, true);
   }

   static {
      cache_v_ids.add(new TipsId());
   }
}
