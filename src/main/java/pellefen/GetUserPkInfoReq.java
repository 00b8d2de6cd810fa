/*
 * Sends a list of Long user ids as field 0, read back under the same number and omitted on write
 * when null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetUserPkInfoReq
  extends JceStruct
{
  /**
   * Sample list holding a single Long 0, given to the reader for field 0 and shared by every
   * instance.
   */
  public static ArrayList<Long> cache_vctUid;
  public ArrayList<Long> vctUid = null;
  
  static
  {
    cache_vctUid = new ArrayList();
    cache_vctUid.add(Long.valueOf(0L));
  }
  
  public GetUserPkInfoReq() {}
  
  public GetUserPkInfoReq(ArrayList<Long> vctUid)
  {
    this.vctUid = vctUid;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctUid = ((ArrayList)input.h(cache_vctUid, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctUid != null) {
      output.n(this.vctUid, 0);
    }
  }
}
