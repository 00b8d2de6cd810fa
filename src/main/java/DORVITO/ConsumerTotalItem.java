/*
 * One consumer's totals: a long uid, a flower count, a star total, an embedded ConsumeIdBuffer and
 * a props count at tags 0 to 4. The constructors add fields in tag order. writeTo always emits the
 * four longs and emits the nested buffer only when it is set, and readFrom reads the same five
 * tags.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumerTotalItem extends JceStruct
{
  /**
   * A static ConsumeIdBuffer built once and passed to every readFrom for tag 3, so all instances
   * share this one object.
   */
  public static ConsumeIdBuffer cache_stConsumeIdBuffer = new ConsumeIdBuffer();
  private static final long serialVersionUID = 0L;
  public long uUid = 0L;
  public long uFlowerNum = 0L;
  public long uTotalStar = 0L;
  public ConsumeIdBuffer stConsumeIdBuffer = null;
  public long uPropsNum = 0L;

  public ConsumerTotalItem()
  {
  }

  public ConsumerTotalItem(long uUid)
  {
    this.uUid = uUid;
  }

  public ConsumerTotalItem(long uUid, long uFlowerNum)
  {
    this.uUid = uUid;
    this.uFlowerNum = uFlowerNum;
  }

  public ConsumerTotalItem(long uUid, long uFlowerNum, long uTotalStar)
  {
    this.uUid = uUid;
    this.uFlowerNum = uFlowerNum;
    this.uTotalStar = uTotalStar;
  }

  public ConsumerTotalItem(long uUid, long uFlowerNum, long uTotalStar, ConsumeIdBuffer stConsumeIdBuffer)
  {
    this.uUid = uUid;
    this.uFlowerNum = uFlowerNum;
    this.uTotalStar = uTotalStar;
    this.stConsumeIdBuffer = stConsumeIdBuffer;
  }

  public ConsumerTotalItem(long uUid, long uFlowerNum, long uTotalStar, ConsumeIdBuffer stConsumeIdBuffer, long uPropsNum)
  {
    this.uUid = uUid;
    this.uFlowerNum = uFlowerNum;
    this.uTotalStar = uTotalStar;
    this.stConsumeIdBuffer = stConsumeIdBuffer;
    this.uPropsNum = uPropsNum;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.uUid = input.f(this.uUid, 0, false);
    this.uFlowerNum = input.f(this.uFlowerNum, 1, false);
    this.uTotalStar = input.f(this.uTotalStar, 2, false);
    // The nested struct is read with the shared cache object and the result is cast to
    // ConsumeIdBuffer. Because uPropsNum follows at tag 4, the nested read must use tag 3 to match
    // writeTo.
    this.stConsumeIdBuffer = ((ConsumeIdBuffer)input.g(cache_stConsumeIdBuffer, 3, false));
    this.uPropsNum = input.f(this.uPropsNum, 4, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    output.j(this.uUid, 0);
    output.j(this.uFlowerNum, 1);
    output.j(this.uTotalStar, 2);
    // A null buffer is left out, so tag 3 is missing from the output while tags 0, 1, 2 and 4 are
    // still written.
    if (this.stConsumeIdBuffer != null)
      output.k(this.stConsumeIdBuffer, 3);
    // uPropsNum is written last at tag 4, after the optional buffer, which keeps the tags in
    // ascending order.
    output.j(this.uPropsNum, 4);
  }
}
