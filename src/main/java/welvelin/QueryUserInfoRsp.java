/*
 * Carries a list of UserInfo objects at position 0. It is read through a shared sample list and
 * written only when the field is not null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class QueryUserInfoRsp
  extends JceStruct
{
  public static ArrayList<UserInfo> cache_vctUserInfo;
  public ArrayList<UserInfo> vctUserInfo;
  
  /**
   * The sample list holds one default-constructed UserInfo, made once at class load and reused by
   * every readFrom call.
   */
  static
  {
    UserInfo userInfo = new UserInfo();
    ArrayList list = new ArrayList();
    cache_vctUserInfo = list;
    list.add(userInfo);
  }
  
  public QueryUserInfoRsp()
  {
    this.vctUserInfo = null;
  }
  
  public QueryUserInfoRsp(ArrayList<UserInfo> vctUserInfo)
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
    ArrayList list = this.vctUserInfo;
    if (list != null) {
      output.n(list, 0);
    }
  }
}
