/*
 * Response struct with a single string at position 0, written only when non-null and read back
 * without passing in a current value.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxInviteAnchorRsp
  extends JceStruct
{
  public String strErr = "";
  
  public JooxInviteAnchorRsp() {}
  
  public JooxInviteAnchorRsp(String strErr)
  {
    this.strErr = strErr;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    strErr = input.y(0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (strErr != null) {
      output.m(strErr, 0);
    }
  }
}
