/*
 * Pairs a ugcid string with a long uListenCount, read and written through JceStruct at numbers 0
 * and 1.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcFinListenRankItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uListenCount = 0L;
  public String ugcid = "";
  
  public HcFinListenRankItem() {}
  
  public HcFinListenRankItem(String ugcid)
  {
    this.ugcid = ugcid;
  }
  
  public HcFinListenRankItem(String ugcid, long uListenCount)
  {
    this.ugcid = ugcid;
    this.uListenCount = uListenCount;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.ugcid = input.y(0, false);
    this.uListenCount = input.f(this.uListenCount, 1, false);
  }
  
  /**
   * The ugcid is skipped when null, but uListenCount is always written, so the output can carry
   * number 1 without number 0.
   */
  @Override
  public void writeTo(d_2 output)
  {
    if (this.ugcid != null) {
      output.m(this.ugcid, 0);
    }
    output.j(this.uListenCount, 1);
  }
}
