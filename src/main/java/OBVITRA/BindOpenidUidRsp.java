/*
 * A response struct with a single int, whose read and write both use the number 255 instead of 0.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindOpenidUidRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iPlaceholder = 0;

  public BindOpenidUidRsp() {
  }

  public BindOpenidUidRsp(int iPlaceholder) {
    this.iPlaceholder = iPlaceholder;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    // Read and write must both keep 255, or a round trip would not restore iPlaceholder.
    this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 255, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.i(this.iPlaceholder, 255);
  }
}
