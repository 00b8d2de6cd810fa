package NORTERIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Its single field uses number 0.
 */
public class GetGreenVipInfoReq extends JceStruct {
  private static final long serialVersionUID = 0L;
  public long uin = 0L;

  public GetGreenVipInfoReq() {
  }

  public GetGreenVipInfoReq(long uin) {
    this.uin = uin;
  }

  @Override
  public void readFrom(c_2 jceinputstream) {
    // Unlike the reads elsewhere in this set, this passes true.
    this.uin = jceinputstream.f(this.uin, 0, true);
  }

  @Override
  public void writeTo(d_2 jceoutputstream) {
    jceoutputstream.j(this.uin, 0);
  }
}
