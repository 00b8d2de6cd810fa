/*
 * Holds a list of UserInfo records and moves it through the JceStruct readFrom and writeTo hooks,
 * with the list bound to field number 0 on both sides and left out of the output when null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class BatchUserInfoRsp
  extends JceStruct
{
  /**
   * Shared sample list holding one default UserInfo, passed to the reader for field 0 by every
   * instance.
   */
  public static ArrayList<UserInfo> cache_vctUserInfo;
  public ArrayList<UserInfo> vctUserInfo = null;
  
  static
  {
    cache_vctUserInfo = new ArrayList();
    cache_vctUserInfo.add(new UserInfo());
  }
  
  public BatchUserInfoRsp() {}
  
  public BatchUserInfoRsp(ArrayList<UserInfo> vctUserInfo)
  {
    this.vctUserInfo = vctUserInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctUserInfo = ((ArrayList)input.h(cache_vctUserInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctUserInfo != null) {
      output.n(this.vctUserInfo, 0);
    }
  }
}
