/*
 * Response struct wrapping one JooxGuildSignupInfo, laid out like the modify request but at
 * position 1 rather than 0. readFrom and writeTo both use position 1, so the two must change
 * together.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import solteza.JooxGuildSignupInfo;

public final class JooxModifyGuildInfoRsp
  extends JceStruct
{
  public static JooxGuildSignupInfo cache_newGuildInfo = new JooxGuildSignupInfo();
  public JooxGuildSignupInfo newGuildInfo = null;
  
  public JooxModifyGuildInfoRsp() {}
  
  public JooxModifyGuildInfoRsp(JooxGuildSignupInfo newGuildInfo)
  {
    this.newGuildInfo = newGuildInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    newGuildInfo = ((JooxGuildSignupInfo)input.g(cache_newGuildInfo, 1, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (newGuildInfo != null) {
      output.k(newGuildInfo, 1);
    }
  }
}
