/*
 * Wraps a single ugcid string for JceStruct, read from and written to number 0.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class HcCancelFavorUgcReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String ugcid = "";
  
  public HcCancelFavorUgcReq() {}
  
  public HcCancelFavorUgcReq(String ugcid)
  {
    this.ugcid = ugcid;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.ugcid = input.y(0, false);
  }
  
  /**
   * Writes nothing when ugcid is null; the default empty string is still written.
   */
  @Override
  public void writeTo(d_2 output)
  {
    if (this.ugcid != null) {
      output.m(this.ugcid, 0);
    }
  }
}
