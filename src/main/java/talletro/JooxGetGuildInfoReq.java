/*
 * Single-field request struct: the guild id is written and read at position 0, and it is written
 * even when it still holds its default of 0.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxGetGuildInfoReq
  extends JceStruct
{
  public int iGuildId = 0;
  
  public JooxGetGuildInfoReq() {}
  
  public JooxGetGuildInfoReq(int iGuildId)
  {
    this.iGuildId = iGuildId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    iGuildId = input.e(this.iGuildId, 0, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(iGuildId, 0);
  }
}
