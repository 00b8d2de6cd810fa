/*
 * Request struct for a guild revenue query, holding a guild id, a query type, begin and end time
 * strings, a start index and a page size at positions 0 to 5. readFrom and writeTo walk those
 * positions in the same order, so a new field needs the same fresh position in both.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxGuildCmdGetGuildRevenueReq
  extends JceStruct
{
  public static int cache_emQueryType;
  public int iGuildId = 0;
  /**
   * Int form of the query type; EmGuildRevenueQueryType names 1 and 2, and the default 0 is
   * neither.
   */
  public int emQueryType = 0;
  public String strBeginTime = "";
  public String strEndTime = "";
  public long uStartIndex = 0L;
  public long uPageSize = 0L;
  
  public JooxGuildCmdGetGuildRevenueReq() {}
  
  public JooxGuildCmdGetGuildRevenueReq(int iGuildId, int emQueryType, String strBeginTime, String strEndTime, long uStartIndex, long uPageSize)
  {
    this.iGuildId = iGuildId;
    this.emQueryType = emQueryType;
    this.strBeginTime = strBeginTime;
    this.strEndTime = strEndTime;
    this.uStartIndex = uStartIndex;
    this.uPageSize = uPageSize;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    iGuildId = input.e(this.iGuildId, 0, false);
    emQueryType = input.e(this.emQueryType, 1, false);
    strBeginTime = input.y(2, false);
    strEndTime = input.y(3, false);
    uStartIndex = input.f(this.uStartIndex, 4, false);
    uPageSize = input.f(this.uPageSize, 5, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(iGuildId, 0);
    output.i(emQueryType, 1);
    if (strBeginTime != null) {
      output.m(strBeginTime, 2);
    }
    if (strEndTime != null) {
      output.m(strEndTime, 3);
    }
    output.j(uStartIndex, 4);
    output.j(uPageSize, 5);
  }
}
