/*
 * A response carrying one uin long under number 0. It is read with the flag true, always written,
 * and left at 0 when never set.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConvertUid2UinRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uin = 0L;

  public ConvertUid2UinRsp() {
  }

  public ConvertUid2UinRsp(long uin) {
    this.uin = uin;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uin = jceInputStream.f(this.uin, 0, true);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uin, 0);
  }
}
