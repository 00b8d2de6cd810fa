/*
 * Sends a list of Long user ids as field 0. readFrom and writeTo both use that number, and writeTo
 * leaves the list out when it is null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetUserPkStatusReq
  extends JceStruct
{
  /**
   * Shared sample list with one Long 0, passed to the reader for field 0.
   */
  public static ArrayList<Long> cache_vctUserId;
  public ArrayList<Long> vctUserId = null;
  
  static
  {
    cache_vctUserId = new ArrayList();
    cache_vctUserId.add(Long.valueOf(0L));
  }
  
  public GetUserPkStatusReq() {}
  
  public GetUserPkStatusReq(ArrayList<Long> vctUserId)
  {
    this.vctUserId = vctUserId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctUserId = ((ArrayList)input.h(cache_vctUserId, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctUserId != null) {
      output.n(this.vctUserId, 0);
    }
  }
}
