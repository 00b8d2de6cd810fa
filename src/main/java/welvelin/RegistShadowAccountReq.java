/*
 * Carries an operating app number, a list of ShadowAccountInfo entries and a target app number at
 * positions 0, 1 and 2. Both longs are always written. The list is written only when not null, and
 * it is read through a shared one-element sample.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.ShadowAccountInfo;

public final class RegistShadowAccountReq
  extends JceStruct
{
  public static ArrayList<ShadowAccountInfo> cache_vctUserInfo;
  public ArrayList<ShadowAccountInfo> vctUserInfo;
  public long uOptAppId = 0L;
  public long uToAppId = 0L;
  
  /**
   * Sample list built once with a default-constructed ShadowAccountInfo; every instance and every
   * readFrom share it.
   */
  static
  {
    ShadowAccountInfo accountInfo = new ShadowAccountInfo();
    ArrayList list = new ArrayList();
    cache_vctUserInfo = list;
    list.add(accountInfo);
  }
  
  public RegistShadowAccountReq()
  {
    this.vctUserInfo = null;
  }
  
  /**
   * Arguments follow position order 0, 1, 2 rather than field declaration order, so uToAppId comes
   * last.
   */
  public RegistShadowAccountReq(long uOptAppId, ArrayList<ShadowAccountInfo> vctUserInfo, long uToAppId)
  {
    this.uOptAppId = uOptAppId;
    this.vctUserInfo = vctUserInfo;
    this.uToAppId = uToAppId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.uOptAppId = input.f(this.uOptAppId, 0, false);
    this.vctUserInfo = ((ArrayList)input.h(cache_vctUserInfo, 1, false));
    this.uToAppId = input.f(this.uToAppId, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uOptAppId, 0);
    ArrayList list = this.vctUserInfo;
    if (list != null) {
      output.n(list, 1);
    }
    output.j(this.uToAppId, 2);
  }
}
