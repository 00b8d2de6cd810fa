/*
 * Carries a start uid and an end uid as two longs, numbered 0 and 1. Both are always written, and
 * each read passes false.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BuildPhoneNumToUidCacheReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uStartUid = 0L;

  public long uEndUid = 0L;

  public BuildPhoneNumToUidCacheReq() {
  }

  /**
   * uEndUid stays 0 with this constructor, yet writeTo still sends it.
   */
  public BuildPhoneNumToUidCacheReq(long uStartUid) {
    this.uStartUid = uStartUid;
  }

  public BuildPhoneNumToUidCacheReq(long uStartUid, long uEndUid) {
    this.uStartUid = uStartUid;
    this.uEndUid = uEndUid;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uStartUid = jceInputStream.f(this.uStartUid, 0, false);
    this.uEndUid = jceInputStream.f(this.uEndUid, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uStartUid, 0);
    jceOutputStream.j(this.uEndUid, 1);
  }
}
