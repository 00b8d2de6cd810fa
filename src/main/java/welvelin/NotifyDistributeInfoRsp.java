/*
 * Wraps one int, iRet, at position 0; it goes through the e and i calls rather than the f and j
 * used for the long fields in these types.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NotifyDistributeInfoRsp
  extends JceStruct
{
  public int iRet = 0;
  
  public NotifyDistributeInfoRsp() {}
  
  public NotifyDistributeInfoRsp(int iRet)
  {
    this.iRet = iRet;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iRet = input.e(this.iRet, 0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRet, 0);
  }
}
