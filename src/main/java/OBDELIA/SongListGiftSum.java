package OBDELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Holds three long totals, uTotalStar, uFlowerNum and uKcoinNum, serialized under tags 1, 2 and 3,
 * with tag 0 unused.
 */
public class SongListGiftSum extends JceStruct {
  private static final long serialVersionUID = 0L;
  public long uKcoinNum = 0L;
  public long uFlowerNum = 0L;
  public long uTotalStar = 0L;

  public SongListGiftSum() {
  }

  /**
   * Constructors fill fields in tag order, uTotalStar first, so a shorter constructor leaves the
   * later fields at zero.
   */
  public SongListGiftSum(long total) {
    this.uTotalStar = total;
  }

  public SongListGiftSum(long total, long flowerNum) {
    this.uTotalStar = total;
    this.uFlowerNum = flowerNum;
  }

  public SongListGiftSum(long total, long flowerNum, long kcoinNum) {
    this.uTotalStar = total;
    this.uFlowerNum = flowerNum;
    this.uKcoinNum = kcoinNum;
  }

  @Override
  public void readFrom(c_2 jceinputstream) {
    // Each read passes the field's current value as fallback, so an absent optional tag keeps
    // whatever the field already held.
    this.uTotalStar = jceinputstream.f(this.uTotalStar, 1, false);
    this.uFlowerNum = jceinputstream.f(this.uFlowerNum, 2, false);
    this.uKcoinNum = jceinputstream.f(this.uKcoinNum, 3, false);
  }

  @Override
  public void writeTo(d_2 jceoutputstream) {
    // All three tags are written every time, zero included, since primitive longs cannot be null.
    jceoutputstream.j(this.uTotalStar, 1);
    jceoutputstream.j(this.uFlowerNum, 2);
    jceoutputstream.j(this.uKcoinNum, 3);
  }
}
