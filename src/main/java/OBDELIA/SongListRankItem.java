/*
 * Describes one ranked entry: a string strMid under tag 0, three long totals under tags 1 to 3 and
 * a string strSingId under tag 4.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongListRankItem extends JceStruct {
  private static final long serialVersionUID = 0L;
  public String strMid = "";
  public long uTotalStar = 0L;
  public long uFlowerNum = 0L;
  public long uKcoinNum = 0L;
  public String strSingId = "";

  public SongListRankItem() {
  }

  /**
   * Each longer constructor sets one more field in tag order; any field it does not take keeps its
   * default of empty string or zero.
   */
  public SongListRankItem(String pStrMid) {
    this.strMid = pStrMid;
  }

  public SongListRankItem(String pStrMid, long puTotalStar) {
    this.strMid = pStrMid;
    this.uTotalStar = puTotalStar;
  }

  public SongListRankItem(String pStrMid, long puTotalStar, long puFlowerNum) {
    this.strMid = pStrMid;
    this.uTotalStar = puTotalStar;
    this.uFlowerNum = puFlowerNum;
  }

  public SongListRankItem(String pStrMid, long puTotalStar, long puFlowerNum, long puKcoinNum) {
    this.strMid = pStrMid;
    this.uTotalStar = puTotalStar;
    this.uFlowerNum = puFlowerNum;
    this.uKcoinNum = puKcoinNum;
  }

  public SongListRankItem(String pStrMid, long puTotalStar, long puFlowerNum, long puKcoinNum, String puStrSingId) {
    this.strMid = pStrMid;
    this.uTotalStar = puTotalStar;
    this.uFlowerNum = puFlowerNum;
    this.uKcoinNum = puKcoinNum;
    this.strSingId = puStrSingId;
  }

  public void readFrom(c_2 jceinputstream) {
    // String tags pass no fallback value, unlike the long tags, so the result for an absent string
    // tag comes from the reader's y method rather than from the field.
    this.strMid = jceinputstream.y(0, false);
    this.uTotalStar = jceinputstream.f(this.uTotalStar, 1, false);
    this.uFlowerNum = jceinputstream.f(this.uFlowerNum, 2, false);
    this.uKcoinNum = jceinputstream.f(this.uKcoinNum, 3, false);
    this.strSingId = jceinputstream.y(4, false);
  }

  public void writeTo(d_2 jceoutputstream) {
    // Null strings are skipped, leaving tag 0 or tag 4 out of the output, while the three longs
    // are always written.
    if (null != this.strMid) {
      jceoutputstream.m(this.strMid, 0);
    }
    jceoutputstream.j(this.uTotalStar, 1);
    jceoutputstream.j(this.uFlowerNum, 2);
    jceoutputstream.j(this.uKcoinNum, 3);
    if (null != this.strSingId) {
      jceoutputstream.m(this.strSingId, 4);
    }
  }
}
