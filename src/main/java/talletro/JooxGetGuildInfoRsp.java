/*
 * Response struct wrapping one JooxGuildSignupInfo at position 0. readFrom passes in the shared
 * static cache_stGuildInfo instance and casts the result. writeTo emits nothing when stGuildInfo
 * is null.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import solteza.JooxGuildSignupInfo;

public final class JooxGetGuildInfoRsp
  extends JceStruct
{
  public static JooxGuildSignupInfo cache_stGuildInfo = new JooxGuildSignupInfo();
  public JooxGuildSignupInfo stGuildInfo = null;
  
  public JooxGetGuildInfoRsp() {}
  
  public JooxGetGuildInfoRsp(JooxGuildSignupInfo stGuildInfo)
  {
    this.stGuildInfo = stGuildInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    stGuildInfo = ((JooxGuildSignupInfo)input.g(cache_stGuildInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (stGuildInfo != null) {
      output.k(stGuildInfo, 0);
    }
  }
}
