/*
 * Response struct with an optional list of JooxAnchorRevenueInfo at position 0 and a long total
 * count at position 1. It has the same layout as the guild revenue response, with a different
 * element type.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import solteza.JooxAnchorRevenueInfo;

public final class JooxGuildGetAnchorRevenueRsp
  extends JceStruct
{
  /**
   * The static block puts one default JooxAnchorRevenueInfo in this list, and readFrom passes it
   * in for position 0. writeTo skips the list field when it is null.
   */
  public static ArrayList<JooxAnchorRevenueInfo> cache_vctAnchorRevenueInfo = new ArrayList();
  public ArrayList<JooxAnchorRevenueInfo> vctAnchorRevenueInfo = null;
  public long uTotalNum = 0L;
  
  public JooxGuildGetAnchorRevenueRsp() {}
  
  public JooxGuildGetAnchorRevenueRsp(ArrayList<JooxAnchorRevenueInfo> vctAnchorRevenueInfo, long uTotalNum)
  {
    this.vctAnchorRevenueInfo = vctAnchorRevenueInfo;
    this.uTotalNum = uTotalNum;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    vctAnchorRevenueInfo = ((ArrayList)input.h(cache_vctAnchorRevenueInfo, 0, false));
    uTotalNum = input.f(this.uTotalNum, 1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (vctAnchorRevenueInfo != null) {
      output.n(vctAnchorRevenueInfo, 0);
    }
    output.j(uTotalNum, 1);
  }
  
  static
  {
    cache_vctAnchorRevenueInfo.add(new JooxAnchorRevenueInfo());
  }
}
