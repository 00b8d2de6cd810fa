/*
 * Request struct for an anchor revenue query keyed by both a long id and a guild id. The long id
 * is at position 0; the begin and end time strings, a QueryParam list, a start index and a page
 * size fill positions 1 to 5; and the guild id is at 6. writeTo and readFrom visit positions 0 to
 * 6 in the same order.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import solteza.QueryParam;

public final class RalroZaGetAnchorRevenueReq
  extends JceStruct
{
  /**
   * The static block puts one default QueryParam here, and readFrom passes this list in for
   * position 3.
   */
  public static ArrayList<QueryParam> cache_vctQueryParam = new ArrayList();
  public long lWmid = 0L;
  public String strBeginTime = "";
  public String strEndTime = "";
  public ArrayList<QueryParam> vctQueryParam = null;
  public long uStartIndex = 0L;
  public long uPageSize = 0L;
  public int iGuildId = 0;
  
  public RalroZaGetAnchorRevenueReq() {}
  
  public RalroZaGetAnchorRevenueReq(long lWmid, String strBeginTime, String strEndTime, ArrayList<QueryParam> vctQueryParam, long uStartIndex, long uPageSize, int iGuildId)
  {
    this.lWmid = lWmid;
    this.strBeginTime = strBeginTime;
    this.strEndTime = strEndTime;
    this.vctQueryParam = vctQueryParam;
    this.uStartIndex = uStartIndex;
    this.uPageSize = uPageSize;
    this.iGuildId = iGuildId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    lWmid = input.f(this.lWmid, 0, false);
    // Strings are read without passing in the current value, unlike the numeric fields on either
    // side.
    strBeginTime = input.y(1, false);
    strEndTime = input.y(2, false);
    vctQueryParam = ((ArrayList)input.h(cache_vctQueryParam, 3, false));
    uStartIndex = input.f(this.uStartIndex, 4, false);
    uPageSize = input.f(this.uPageSize, 5, false);
    iGuildId = input.e(this.iGuildId, 6, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.j(lWmid, 0);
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
    output.i(iGuildId, 6);
  }
  
  static
  {
    cache_vctQueryParam.add(new QueryParam());
  }
}
