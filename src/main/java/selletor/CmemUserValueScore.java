/*
 * Holds a single long score under number 0; the no-arg constructor starts it at 0, and readFrom
 * passes the current value to the input along with the number.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemUserValueScore
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public CmemUserValueScore(){uScore = 0L;}public CmemUserValueScore(long uScore) {this.uScore = uScore;}
  public long uScore;
  @Override
  public void readFrom(c_2 input) {
    uScore = input.f(uScore, 0, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uScore, 0);
  }
}
