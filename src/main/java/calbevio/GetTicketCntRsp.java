/*
 * Returns a map from string key to Long count, stored under tag 0; a null map writes nothing.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetTicketCntRsp extends JceStruct
{
  /**
   * The sample map for the read, seeded in the static block with one String-to-Long entry so both
   * types are present.
   */
  public static Map<String, Long> cache_mapTicketCnt;
  public Map<String, Long> mapTicketCnt;

  public GetTicketCntRsp()
  {
    this.mapTicketCnt = null;
  }

  public GetTicketCntRsp(Map<String, Long> mapTicketCnt)
  {
    this.mapTicketCnt = mapTicketCnt;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.mapTicketCnt = ((Map)jceInputStream.h(cache_mapTicketCnt, 0, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    if (this.mapTicketCnt != null) {
      jceOutputStream.o(this.mapTicketCnt, 0);
    }
  }

  static
  {
    cache_mapTicketCnt = new HashMap();

    cache_mapTicketCnt.put("", Long.valueOf(0L));
  }
}
