/*
 * Records a uid, a coin count and a timestamp under numbers 0, 1 and 2. iCoinNum is an int and
 * goes through input.e and output.i, while the two longs go through f and j. Changing the type of
 * iCoinNum therefore means changing both of its calls.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCoinRecord
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public UserCoinRecord(){uUid = 0L;iCoinNum = 0;llTimeStamp = 0L;}public UserCoinRecord(long uUid) { iCoinNum = 0;llTimeStamp = 0L;this.uUid = uUid;}public UserCoinRecord(long uUid, int iCoinNum) { llTimeStamp = 0L;this.uUid = uUid;this.iCoinNum = iCoinNum;}public UserCoinRecord(long uUid, int iCoinNum, long llTimeStamp) { this.uUid = uUid;this.iCoinNum = iCoinNum;this.llTimeStamp = llTimeStamp;}
  public long uUid;
  public int iCoinNum;
  public long llTimeStamp;
  @Override
  public void readFrom(c_2 input) {
    uUid = input.f(uUid, 0, false);
    iCoinNum = input.e(iCoinNum, 1, false);
    llTimeStamp = input.f(llTimeStamp, 2, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uUid, 0);
    output.i(iCoinNum, 1);
    output.j(llTimeStamp, 2);
  }
}
