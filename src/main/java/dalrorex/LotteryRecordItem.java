/*
 * Describes one lottery record with five strings and three longs at tags 0 to 7. readFrom and
 * writeTo both walk the tags in ascending order, so a new field needs the next free tag in both
 * methods and in the constructors.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class LotteryRecordItem extends JceStruct
{
  public String strID;
  public String strName;
  public String strAwardID;
  public long uAwardType;
  public String strAwardPic;
  public String strRemarks;
  public long uCostCnt;
  public long lTs;

  /**
   * Strings start empty rather than null, so a default instance writes every tag.
   */
  public LotteryRecordItem()
  {
    this.strID = "";
    this.strName = "";
    this.strAwardID = "";
    this.uAwardType = 0L;
    this.strAwardPic = "";
    this.strRemarks = "";
    this.uCostCnt = 0L;
    this.lTs = 0L;
  }

  public LotteryRecordItem(String strID, String strName, String strAwardID, long uAwardType, String strAwardPic, String strRemarks, long uCostCnt, long lTs)
  {
    this.strID = strID;
    this.strName = strName;
    this.strAwardID = strAwardID;
    this.uAwardType = uAwardType;
    this.strAwardPic = strAwardPic;
    this.strRemarks = strRemarks;
    this.uCostCnt = uCostCnt;
    this.lTs = lTs;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    // Strings are read with only a tag and a flag, so each one replaces the field outright, while
    // the long reads pass their current value along.
    this.strID = jceInputStream.y(0, false);

    this.strName = jceInputStream.y(1, false);

    this.strAwardID = jceInputStream.y(2, false);

    this.uAwardType = jceInputStream.f(this.uAwardType, 3, false);

    this.strAwardPic = jceInputStream.y(4, false);

    this.strRemarks = jceInputStream.y(5, false);

    this.uCostCnt = jceInputStream.f(this.uCostCnt, 6, false);

    this.lTs = jceInputStream.f(this.lTs, 7, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    // Each string tag is skipped when its field is null, leaving that slot absent; the three longs
    // at tags 3, 6 and 7 are always written.
    if (this.strID != null) {
      jceOutputStream.m(this.strID, 0);
    }
    if (this.strName != null) {
      jceOutputStream.m(this.strName, 1);
    }
    if (this.strAwardID != null) {
      jceOutputStream.m(this.strAwardID, 2);
    }
    jceOutputStream.j(this.uAwardType, 3);
    if (this.strAwardPic != null) {
      jceOutputStream.m(this.strAwardPic, 4);
    }
    if (this.strRemarks != null) {
      jceOutputStream.m(this.strRemarks, 5);
    }
    jceOutputStream.j(this.uCostCnt, 6);
    jceOutputStream.j(this.lTs, 7);
  }
}
