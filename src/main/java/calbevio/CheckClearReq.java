/*
 * Carries a map of string pairs plus an app id, written under tags 0 and 1 and read back the same
 * way.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CheckClearReq extends JceStruct
{
  /**
   * A shared static sample passed to the read of tag 0; the static block gives it one
   * String-to-String entry.
   */
  public static Map<String, String> cache_mapTicketUid;
  public Map<String, String> mapTicketUid;
  public int iAppID;

  public CheckClearReq()
  {
    this.mapTicketUid = null;

    this.iAppID = 0;
  }

  public CheckClearReq(Map<String, String> mapTicketUid, int iAppID)
  {
    this.mapTicketUid = mapTicketUid;
    this.iAppID = iAppID;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.mapTicketUid = ((Map)jceInputStream.h(cache_mapTicketUid, 0, false));

    this.iAppID = jceInputStream.e(this.iAppID, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    // A null map is left out of the output, and iAppID is written either way.
    if (this.mapTicketUid != null) {
      jceOutputStream.o(this.mapTicketUid, 0);
    }
    jceOutputStream.i(this.iAppID, 1);
  }

  static
  {
    cache_mapTicketUid = new HashMap();

    cache_mapTicketUid.put("", "");
  }
}
