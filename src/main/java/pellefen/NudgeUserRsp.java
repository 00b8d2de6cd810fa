/*
 * Result holder with iRet at number 0 and strErrMsg at number 1, mirrored in readFrom and writeTo.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class NudgeUserRsp
  extends JceStruct
{
  public int iRet = 0;
  public String strErrMsg = "";
  
  public NudgeUserRsp() {}
  
  public NudgeUserRsp(int iRet, String strErrMsg)
  {
    this.iRet = iRet;
    this.strErrMsg = strErrMsg;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iRet = input.e(this.iRet, 0, false);
    this.strErrMsg = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRet, 0);
    // strErrMsg is written only when non-null, while iRet is always written.
    if (this.strErrMsg != null) {
      output.m(this.strErrMsg, 1);
    }
  }
}
