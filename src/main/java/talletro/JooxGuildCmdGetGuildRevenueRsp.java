/*
 * Response struct with an optional list of JooxGuildRevenueInfo at position 0 and a long total
 * count at position 1. The count is always written, and the list only when it is non-null.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import solteza.JooxGuildRevenueInfo;

public final class JooxGuildCmdGetGuildRevenueRsp
  extends JceStruct
{
  /**
   * The static block puts one default JooxGuildRevenueInfo in this list. readFrom passes this list
   * in for position 0 instead of the field's own value.
   */
  public static ArrayList<JooxGuildRevenueInfo> cache_vctGuildRevenueInfo = new ArrayList();
  public ArrayList<JooxGuildRevenueInfo> vctGuildRevenueInfo = null;
  public long uTotalNum = 0L;
  
  public JooxGuildCmdGetGuildRevenueRsp() {}
  
  public JooxGuildCmdGetGuildRevenueRsp(ArrayList<JooxGuildRevenueInfo> vctGuildRevenueInfo, long uTotalNum)
  {
    this.vctGuildRevenueInfo = vctGuildRevenueInfo;
    this.uTotalNum = uTotalNum;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    vctGuildRevenueInfo = ((ArrayList)input.h(cache_vctGuildRevenueInfo, 0, false));
    uTotalNum = input.f(this.uTotalNum, 1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (vctGuildRevenueInfo != null) {
      output.n(vctGuildRevenueInfo, 0);
    }
    output.j(uTotalNum, 1);
  }
  
  static
  {
    cache_vctGuildRevenueInfo.add(new JooxGuildRevenueInfo());
  }
}
