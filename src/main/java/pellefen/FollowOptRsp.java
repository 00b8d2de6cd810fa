/*
 * Result holder with an integer code at number 0 and a message at number 1, read and written in
 * that order.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FollowOptRsp
  extends JceStruct
{
  public int iRes = 0;
  public String strMsg = "";
  
  public FollowOptRsp() {}
  
  public FollowOptRsp(int iRes, String strMsg)
  {
    this.iRes = iRes;
    this.strMsg = strMsg;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.iRes = input.e(this.iRes, 0, false);
    this.strMsg = input.y(1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.iRes, 0);
    // A null message is left out of the output, while iRes is always written.
    if (this.strMsg != null) {
      output.m(this.strMsg, 1);
    }
  }
}
