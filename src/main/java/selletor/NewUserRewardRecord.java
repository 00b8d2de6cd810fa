/*
 * Stores a uid, a new-user reward amount and a timestamp as three longs under numbers 0, 1 and 2.
 * writeTo writes them unconditionally, and readFrom reads them back in the same order.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class NewUserRewardRecord
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  /**
   * Each overload sets a leading run of uUid, uNewUserReward and uTimeStamp and zeroes the rest,
   * so new NewUserRewardRecord(7L) writes 7, 0 and 0 under numbers 0, 1 and 2.
   */
  public NewUserRewardRecord(){uUid = 0L;uNewUserReward = 0L;uTimeStamp = 0L;}public NewUserRewardRecord(long uUid) { uNewUserReward = 0L;uTimeStamp = 0L;this.uUid = uUid;}public NewUserRewardRecord(long uUid, long uNewUserReward) { uTimeStamp = 0L;this.uUid = uUid;this.uNewUserReward = uNewUserReward;}public NewUserRewardRecord(long uUid, long uNewUserReward, long uTimeStamp) { this.uUid = uUid;this.uNewUserReward = uNewUserReward;this.uTimeStamp = uTimeStamp;}
  public long uUid;
  public long uNewUserReward;
  public long uTimeStamp;
  @Override
  public void readFrom(c_2 input) {
    uUid = input.f(uUid, 0, false);
    uNewUserReward = input.f(uNewUserReward, 1, false);
    uTimeStamp = input.f(uTimeStamp, 2, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uUid, 0);
    output.j(uNewUserReward, 1);
    output.j(uTimeStamp, 2);
  }
}
