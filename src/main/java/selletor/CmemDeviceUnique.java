/*
 * Carries two longs, uUid and uTimeStamp, which readFrom and writeTo handle in the same order
 * under numbers 0 and 1; both are written every time because primitives cannot be null.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemDeviceUnique
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public CmemDeviceUnique(){uUid = 0L;uTimeStamp = 0L;}public CmemDeviceUnique(long uUid) {uTimeStamp = 0L;this.uUid = uUid;}public CmemDeviceUnique(long uUid, long uTimeStamp) {this.uUid = uUid;this.uTimeStamp = uTimeStamp;}
  public long uUid;
  public long uTimeStamp;
  @Override
  public void readFrom(c_2 input) {
    uUid = input.f(uUid, 0, false);
    uTimeStamp = input.f(uTimeStamp, 1, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uUid, 0);
    output.j(uTimeStamp, 1);
  }
}
