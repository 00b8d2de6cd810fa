/*
 * Request struct wrapping one JooxGuildSignupInfo at position 0. readFrom passes in the static
 * cache_newGuildInfo and casts the result to that type. writeTo skips the field when it is null.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import solteza.JooxGuildSignupInfo;

public final class JooxModifyGuildInfoReq
  extends JceStruct
{
  public static JooxGuildSignupInfo cache_newGuildInfo = new JooxGuildSignupInfo();
  public JooxGuildSignupInfo newGuildInfo = null;
  
  public JooxModifyGuildInfoReq() {}
  
  public JooxModifyGuildInfoReq(JooxGuildSignupInfo newGuildInfo)
  {
    this.newGuildInfo = newGuildInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    newGuildInfo = ((JooxGuildSignupInfo)input.g(cache_newGuildInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (newGuildInfo != null) {
      output.k(newGuildInfo, 0);
    }
  }
}
