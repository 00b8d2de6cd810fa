/*
 * Stores two uids, uUid and uToUid, plus a timestamp as longs under numbers 0, 1 and 2. readFrom
 * and writeTo keep the same order, and all three are written every time.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RemindRecord
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  /**
   * Overloads set a leading run of fields and zero the rest; for example RemindRecord(3L, 8L)
   * leaves uTimeStamp at 0.
   */
  public RemindRecord(){uUid = 0L;uToUid = 0L;uTimeStamp = 0L;}public RemindRecord(long uUid) { uToUid = 0L;uTimeStamp = 0L;this.uUid = uUid;}public RemindRecord(long uUid, long uToUid) { uTimeStamp = 0L;this.uUid = uUid;this.uToUid = uToUid;}public RemindRecord(long uUid, long uToUid, long uTimeStamp) { this.uUid = uUid;this.uToUid = uToUid;this.uTimeStamp = uTimeStamp;}
  public long uUid;
  public long uToUid;
  public long uTimeStamp;
  @Override
  public void readFrom(c_2 input) {
    uUid = input.f(uUid, 0, false);
    uToUid = input.f(uToUid, 1, false);
    uTimeStamp = input.f(uTimeStamp, 2, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uUid, 0);
    output.j(uToUid, 1);
    output.j(uTimeStamp, 2);
  }
}
