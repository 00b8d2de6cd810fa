/*
 * Holds one long star total at tag 0. It is the value type of the map in BatchGetConsumeSumRsp.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumeSum extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uTotalStar = 0L;

  public ConsumeSum()
  {
  }

  public ConsumeSum(long uTotalStar)
  {
    this.uTotalStar = uTotalStar;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.uTotalStar = input.f(this.uTotalStar, 0, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    // uTotalStar is written every time, including when it is 0L.
    output.j(this.uTotalStar, 0);
  }
}
