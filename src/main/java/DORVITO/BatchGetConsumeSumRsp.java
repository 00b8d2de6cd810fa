/*
 * A response mapping each long id to a ConsumeSum under tag 0, using the same read and write
 * pattern as the other map responses here.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetConsumeSumRsp extends JceStruct
{
  /**
   * Its single entry pairs key 0 with a fresh ConsumeSum. It is built once and handed to each
   * readFrom call for tag 0.
   */
  public static Map<Long, ConsumeSum> cache_mapConsumeSum = new HashMap();
  private static final long serialVersionUID = 0L;
  public Map<Long, ConsumeSum> mapConsumeSum = null;

  static
  {
    cache_mapConsumeSum.put(Long.valueOf(0L), new ConsumeSum());
  }

  public BatchGetConsumeSumRsp()
  {
  }

  public BatchGetConsumeSumRsp(Map<Long, ConsumeSum> mapConsumeSum)
  {
    this.mapConsumeSum = mapConsumeSum;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.mapConsumeSum = ((Map)input.h(cache_mapConsumeSum, 0, false));
  }

  @Override
  public void writeTo(d_2 output)
  {
    // If mapConsumeSum is null, nothing is written and a reader sees no tag 0.
    if (this.mapConsumeSum != null)
      output.o(this.mapConsumeSum, 0);
  }
}
