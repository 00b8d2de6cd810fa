/*
 * A response carrying one long total, uTotalUidNum. It is written under 0 and read back with the
 * flag false into the same field.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BuildPhoneNumToUidCacheRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uTotalUidNum = 0L;

  public BuildPhoneNumToUidCacheRsp() {
  }

  public BuildPhoneNumToUidCacheRsp(long uTotalUidNum) {
    this.uTotalUidNum = uTotalUidNum;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uTotalUidNum = jceInputStream.f(this.uTotalUidNum, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uTotalUidNum, 0);
  }
}
