/*
 * Wraps a single long, lBalance, at position 0; readFrom passes the current value along with the
 * position, and writeTo always writes it.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetWithdrawAccountInfoRsp
  extends JceStruct
{
  public long lBalance = 0L;
  
  public GetWithdrawAccountInfoRsp() {}
  
  public GetWithdrawAccountInfoRsp(long lBalance)
  {
    this.lBalance = lBalance;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.lBalance = input.f(this.lBalance, 0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.lBalance, 0);
  }
}
