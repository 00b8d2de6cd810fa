/*
 * Holds a platform long at position 0 and a list of Long values at position 1, the same layout as
 * GetUserPkStatusReq. writeTo leaves out the list when it is null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class QueryUserInfoReq
  extends JceStruct
{
  public static ArrayList<Long> cache_vctUserId;
  public ArrayList<Long> vctUserId;
  public long uPlat = 0L;
  
  /**
   * Static one-element sample list holding 0L, shared by all instances and passed to each list
   * read.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    ArrayList list = new ArrayList();
    cache_vctUserId = list;
    list.add(zero);
  }
  
  public QueryUserInfoReq()
  {
    this.vctUserId = null;
  }
  
  public QueryUserInfoReq(long uPlat, ArrayList<Long> vctUserId)
  {
    this.uPlat = uPlat;
    this.vctUserId = vctUserId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uPlat = input.f(this.uPlat, 0, false);
    this.vctUserId = ((ArrayList)input.h(cache_vctUserId, 1, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uPlat, 0);
    ArrayList list = this.vctUserId;
    if (list != null) {
      output.n(list, 1);
    }
  }
}
