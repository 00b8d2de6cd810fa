/*
 * Carries a single long user number as a Jce struct, read from and written to tag 0.
 */
package NORTERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGreenVipInfoReq extends JceStruct {
  private static final long serialVersionUID = 0L;
  public long uin = 0L;

  public GetGreenVipInfoReq() {
  }

  public GetGreenVipInfoReq(long uin) {
    this.uin = uin;
  }

  @Override
  public void readFrom(JceInputStream jceinputstream) {
    // The true flag marks tag 0 as required, and the current value is passed as the fallback.
    this.uin = jceinputstream.read(this.uin, 0, true);
  }

  @Override
  public void writeTo(JceOutputStream jceoutputstream) {
    jceoutputstream.write(this.uin, 0);
  }
}
