/*
 * A response mapping each string key to a UgcGiftRankDetail under tag 0.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchUgcGiftRankRsp extends JceStruct
{
  /**
   * Contains one empty-string key with a new UgcGiftRankDetail. It is built once and reused by
   * every readFrom.
   */
  public static Map<String, UgcGiftRankDetail> cache_mapRank = new HashMap();
  private static final long serialVersionUID = 0L;
  public Map<String, UgcGiftRankDetail> mapRank = null;

  static
  {
    cache_mapRank.put("", new UgcGiftRankDetail());
  }

  public BatchUgcGiftRankRsp()
  {
  }

  public BatchUgcGiftRankRsp(Map<String, UgcGiftRankDetail> mapRank)
  {
    this.mapRank = mapRank;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.mapRank = ((Map)input.h(cache_mapRank, 0, false));
  }

  @Override
  public void writeTo(d_2 output)
  {
    // A null mapRank produces no output for tag 0.
    if (this.mapRank != null)
      output.o(this.mapRank, 0);
  }
}
