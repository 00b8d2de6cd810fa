/*
 * Carries a single int result field, iRecode, at tag 0.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ClearFriendKtvScoreRsp extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iRecode = 0;

  public ClearFriendKtvScoreRsp()
  {
  }

  public ClearFriendKtvScoreRsp(int iRecode)
  {
    this.iRecode = iRecode;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.iRecode = input.e(this.iRecode, 0, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    // iRecode is always written, so even 0 is sent explicitly.
    output.i(this.iRecode, 0);
  }
}
