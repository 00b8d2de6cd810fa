/*
 * Carries a long id, two strings, a second long, an int and a string map as a JCE struct, written
 * and read under tags 0 to 5 in field order. writeTo skips the strings and the map when they are
 * null, and readFrom reads every tag as optional, so fields written as null come back with their
 * tags absent. The static cache_mapExt is shared by every instance and only serves readFrom as the
 * type template for the map.
 */
package dorvoto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GuildInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Holds one String-to-String entry so the reader has a key and a value to take types from for
   * tag 5.
   */
  public static Map<String, String> cache_mapExt;
  public int iAppId;
  public Map<String, String> mapExt;
  public long uGuildId;
  public String strGuildLogo;
  public String strGuildName;
  public long lGuildSettleAccount;

  public GuildInfo()
  {
    this.uGuildId = 0L;
    this.strGuildLogo = "";

    this.strGuildName = "";

    this.lGuildSettleAccount = 0L;

    this.iAppId = 0;

    this.mapExt = null;
  }

  /**
   * Each shorter constructor gives the fields it omits the no-arg defaults: empty strings, zero
   * numbers and a null map.
   */
  public GuildInfo(long uGuildId)
  {
    this.strGuildLogo = "";

    this.strGuildName = "";

    this.lGuildSettleAccount = 0L;

    this.iAppId = 0;

    this.mapExt = null;
    this.uGuildId = uGuildId;
  }

  public GuildInfo(long uGuildId, String strGuildLogo)
  {
    this.strGuildName = "";

    this.lGuildSettleAccount = 0L;

    this.iAppId = 0;

    this.mapExt = null;
    this.uGuildId = uGuildId;
    this.strGuildLogo = strGuildLogo;
  }

  public GuildInfo(long uGuildId, String strGuildLogo, String strGuildName)
  {
    this.lGuildSettleAccount = 0L;

    this.iAppId = 0;

    this.mapExt = null;
    this.uGuildId = uGuildId;
    this.strGuildLogo = strGuildLogo;
    this.strGuildName = strGuildName;
  }

  public GuildInfo(long uGuildId, String strGuildLogo, String strGuildName, long lGuildSettleAccount)
  {
    this.iAppId = 0;

    this.mapExt = null;
    this.uGuildId = uGuildId;
    this.strGuildLogo = strGuildLogo;
    this.strGuildName = strGuildName;
    this.lGuildSettleAccount = lGuildSettleAccount;
  }

  public GuildInfo(long uGuildId, String strGuildLogo, String strGuildName, long lGuildSettleAccount, int iAppId)
  {
    this.mapExt = null;
    this.uGuildId = uGuildId;
    this.strGuildLogo = strGuildLogo;
    this.strGuildName = strGuildName;
    this.lGuildSettleAccount = lGuildSettleAccount;
    this.iAppId = iAppId;
  }

  public GuildInfo(long uGuildId, String strGuildLogo, String strGuildName, long lGuildSettleAccount, int iAppId, Map<String, String> mapExt)
  {
    this.uGuildId = uGuildId;
    this.strGuildLogo = strGuildLogo;
    this.strGuildName = strGuildName;
    this.lGuildSettleAccount = lGuildSettleAccount;
    this.iAppId = iAppId;
    this.mapExt = mapExt;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    this.uGuildId = jceInputStream.read(this.uGuildId, 0, false);
    // Strings are read without a fallback argument, unlike the numeric fields, which keep their
    // current value when their tag is absent.
    this.strGuildLogo = jceInputStream.readString(1, false);
    this.strGuildName = jceInputStream.readString(2, false);
    this.lGuildSettleAccount = jceInputStream.read(this.lGuildSettleAccount, 3, false);
    this.iAppId = jceInputStream.read(this.iAppId, 4, false);
    // The cached map is passed only as a type template, and the result is cast back to Map.
    this.mapExt = ((Map)jceInputStream.read(cache_mapExt, 5, false));
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    jceOutputStream.write(this.uGuildId, 0);
    if (null != this.strGuildLogo)
      jceOutputStream.write(this.strGuildLogo, 1);
    if (null != this.strGuildName)
      jceOutputStream.write(this.strGuildName, 2);
    jceOutputStream.write(this.lGuildSettleAccount, 3);
    jceOutputStream.write(this.iAppId, 4);
    if (null != this.mapExt)
      jceOutputStream.write(this.mapExt, 5);
  }

  /**
   * Runs once at class load, before any readFrom call can need the template.
   */
  static
  {
    cache_mapExt = new HashMap();
    cache_mapExt.put("", "");
  }
}
