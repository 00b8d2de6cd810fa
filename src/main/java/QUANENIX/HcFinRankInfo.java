/*
 * Combines a long uid, a ugcid string and a long uListenCount, read and written through JceStruct
 * at numbers 0, 1 and 2 in that order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcFinRankInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uListenCount = 0L;
  public long uid = 0L;
  public String ugcid = "";
  
  public HcFinRankInfo() {}
  
  public HcFinRankInfo(long uid)
  {
    this.uid = uid;
  }
  
  /**
   * Constructors fill fields left to right and any not passed keep their initializers, so new
   * HcFinRankInfo(7, "a") writes uListenCount as 0.
   */
  public HcFinRankInfo(long uid, String ugcid)
  {
    this.uid = uid;
    this.ugcid = ugcid;
  }
  
  public HcFinRankInfo(long uid, String ugcid, long uListenCount)
  {
    this.uid = uid;
    this.ugcid = ugcid;
    this.uListenCount = uListenCount;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uid = input.f(this.uid, 0, false);
    this.ugcid = input.y(1, false);
    this.uListenCount = input.f(this.uListenCount, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uid, 0);
    if (this.ugcid != null) {
      output.m(this.ugcid, 1);
    }
    output.j(this.uListenCount, 2);
  }
}
