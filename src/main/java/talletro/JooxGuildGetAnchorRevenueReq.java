/*
 * Request struct for an anchor revenue query within a guild, holding a guild id, begin and end
 * time strings, a QueryParam list, a start index and a page size at positions 0 to 5. writeTo
 * skips the two strings and the list when they are null but always writes the three numbers.
 * readFrom reads the same positions back in order.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import solteza.QueryParam;

public final class JooxGuildGetAnchorRevenueReq
  extends JceStruct
{
  /**
   * The static block seeds this list with one default QueryParam, and readFrom passes it in for
   * position 3.
   */
  public static ArrayList<QueryParam> cache_vctQueryParam = new ArrayList();
  public int iGuildId = 0;
  public String strBeginTime = "";
  public String strEndTime = "";
  public ArrayList<QueryParam> vctQueryParam = null;
  public long uStartIndex = 0L;
  public long uPageSize = 0L;
  
  public JooxGuildGetAnchorRevenueReq() {}
  
  public JooxGuildGetAnchorRevenueReq(int iGuildId, String strBeginTime, String strEndTime, ArrayList<QueryParam> vctQueryParam, long uStartIndex, long uPageSize)
  {
    this.iGuildId = iGuildId;
    this.strBeginTime = strBeginTime;
    this.strEndTime = strEndTime;
    this.vctQueryParam = vctQueryParam;
    this.uStartIndex = uStartIndex;
    this.uPageSize = uPageSize;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    iGuildId = input.e(this.iGuildId, 0, false);
    strBeginTime = input.y(1, false);
    strEndTime = input.y(2, false);
    vctQueryParam = ((ArrayList)input.h(cache_vctQueryParam, 3, false));
    uStartIndex = input.f(this.uStartIndex, 4, false);
    uPageSize = input.f(this.uPageSize, 5, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(iGuildId, 0);
    if (strBeginTime != null) {
      output.m(strBeginTime, 1);
    }
    if (strEndTime != null) {
      output.m(strEndTime, 2);
    }
    if (vctQueryParam != null) {
      output.n(vctQueryParam, 3);
    }
    output.j(uStartIndex, 4);
    output.j(uPageSize, 5);
  }
  
  static
  {
    cache_vctQueryParam.add(new QueryParam());
  }
}
