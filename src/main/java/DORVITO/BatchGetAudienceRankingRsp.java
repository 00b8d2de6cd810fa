/*
 * A response holding a single map from long id to long ranking value under tag 0, which it reads
 * from and writes to the JCE streams.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetAudienceRankingRsp extends JceStruct
{
  /**
   * Holds one 0 to 0 entry, built once and passed to every instance's readFrom, so all reads share
   * this one object.
   */
  public static Map<Long, Long> cache_mapRanking = new HashMap();
  private static final long serialVersionUID = 0L;
  public Map<Long, Long> mapRanking = null;

  static
  {
    cache_mapRanking.put(Long.valueOf(0L), Long.valueOf(0L));
  }

  public BatchGetAudienceRankingRsp()
  {
  }

  public BatchGetAudienceRankingRsp(Map<Long, Long> mapRanking)
  {
    this.mapRanking = mapRanking;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.mapRanking = ((Map)input.h(cache_mapRanking, 0, false));
  }

  @Override
  public void writeTo(d_2 output)
  {
    // A null map writes nothing, so the field keeps its default null on a later read.
    if (this.mapRanking != null)
      output.o(this.mapRanking, 0);
  }
}
