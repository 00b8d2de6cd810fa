/*
 * Holds a list of Long values and two long options at positions 0, 1 and 2. readFrom and writeTo
 * walk the fields in that same order. writeTo skips the list when it is null, but always writes
 * both longs.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class NotifyDistributeInfoReq
  extends JceStruct
{
  public static ArrayList<Long> cache_vctAnchorId;
  public ArrayList<Long> vctAnchorId;
  public long uOptType;
  public long uPlatform;
  
  /**
   * One-element sample list holding 0L, static and shared by all instances, handed to the list
   * read at position 0.
   */
  static
  {
    Long zero = Long.valueOf(0L);
    ArrayList list = new ArrayList();
    cache_vctAnchorId = list;
    list.add(zero);
  }
  
  public NotifyDistributeInfoReq()
  {
    this.vctAnchorId = null;
    this.uOptType = 0L;
    this.uPlatform = 0L;
  }
  
  /**
   * Arguments run list, platform, option type, which is the position order 0, 1, 2 rather than the
   * field declaration order.
   */
  public NotifyDistributeInfoReq(ArrayList<Long> vctAnchorId, long uPlatform, long uOptType)
  {
    this.vctAnchorId = vctAnchorId;
    this.uPlatform = uPlatform;
    this.uOptType = uOptType;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctAnchorId = ((ArrayList)input.h(cache_vctAnchorId, 0, false));
    this.uPlatform = input.f(this.uPlatform, 1, false);
    this.uOptType = input.f(this.uOptType, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    ArrayList list = this.vctAnchorId;
    if (list != null) {
      output.n(list, 0);
    }
    output.j(this.uPlatform, 1);
    output.j(this.uOptType, 2);
  }
}
