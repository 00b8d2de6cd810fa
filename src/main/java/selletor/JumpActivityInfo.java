/*
 * Holds two strings, strActivityUrl and strActivtyImgUrl, which are read and written under numbers
 * 0 and 1. The constructors default each one to an empty string rather than null. writeTo leaves
 * out whichever field is null, so an instance can be written with neither, one or both numbers
 * present.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JumpActivityInfo
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public JumpActivityInfo(){strActivityUrl = "";strActivtyImgUrl = "";}public JumpActivityInfo(String strActivityUrl) { strActivtyImgUrl = "";this.strActivityUrl = strActivityUrl;}public JumpActivityInfo(String strActivityUrl, String strActivtyImgUrl) { this.strActivityUrl = strActivityUrl;this.strActivtyImgUrl = strActivtyImgUrl;}
  public String strActivityUrl;
  public String strActivtyImgUrl;
  @Override
  public void readFrom(c_2 input) {
    strActivityUrl = input.y(0, false);
    strActivtyImgUrl = input.y(1, false);
  }
  @Override
  public void writeTo(d_2 output) {
    if (strActivityUrl != null) {
      output.m(strActivityUrl, 0);
    }
    if (strActivtyImgUrl != null) {
      output.m(strActivtyImgUrl, 1);
    }
  }
}
