/*
 * Carries a long result code at position 0 and a message string at position 1; the message is left
 * out of writeTo when it is null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserRsp
  extends JceStruct
{
  public long iRet = 0L;
  public String strErrMsg = "";
  
  public NudgeUserRsp() {}
  
  public NudgeUserRsp(long iRet, String strErrMsg)
  {
    this.iRet = iRet;
    this.strErrMsg = strErrMsg;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    // iRet is a long here, so it uses f and j, unlike the int iRet in NotifyDistributeInfoRsp,
    // which uses e and i.
    this.iRet = input.f(this.iRet, 0, false);
    this.strErrMsg = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.iRet, 0);
    String str = this.strErrMsg;
    if (str != null) {
      output.m(str, 1);
    }
  }
}
