/*
 * Records six longs: two uids, a timestamp, a list index, a country id and an amount. readFrom and
 * writeTo handle them under numbers 0, 1, 2, 4, 5 and 6, and this class uses no number 3. Each
 * field is a primitive long, so writeTo writes all six whatever their values.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class InviteInfo
  extends JceStruct
{
  private static final long serialVersionUID=0L;
  public long uInviteUid;
  public long uBeInviteUid;
  public long uTimeStamp;
  
  /**
   * Overloads fill a leading run in the order uInviteUid, uBeInviteUid, uTimeStamp, uListIndex,
   * uCountryId, uAmount and zero the rest; for example InviteInfo(5L, 9L) sets only the two uids.
   * The fields declared below have no initializers, so they do not overwrite these values.
   */
  public InviteInfo(){uInviteUid = 0L;uBeInviteUid = 0L;uTimeStamp = 0L;uListIndex = 0L;uCountryId = 0L;uAmount = 0L;}public InviteInfo(long uInviteUid) { uBeInviteUid = 0L;uTimeStamp = 0L;uListIndex = 0L;uCountryId = 0L;uAmount = 0L;this.uInviteUid = uInviteUid;}public InviteInfo(long uInviteUid, long uBeInviteUid) { uTimeStamp = 0L;uListIndex = 0L;uCountryId = 0L;uAmount = 0L;this.uInviteUid = uInviteUid;this.uBeInviteUid = uBeInviteUid;}public InviteInfo(long uInviteUid, long uBeInviteUid, long uTimeStamp) { uListIndex = 0L;uCountryId = 0L;uAmount = 0L;this.uInviteUid = uInviteUid;this.uBeInviteUid = uBeInviteUid;this.uTimeStamp = uTimeStamp;}public InviteInfo(long uInviteUid, long uBeInviteUid, long uTimeStamp, long uListIndex) { uCountryId = 0L;uAmount = 0L;this.uInviteUid = uInviteUid;this.uBeInviteUid = uBeInviteUid;this.uTimeStamp = uTimeStamp;this.uListIndex = uListIndex;}public InviteInfo(long uInviteUid, long uBeInviteUid, long uTimeStamp, long uListIndex, long uCountryId) { uAmount = 0L;this.uInviteUid = uInviteUid;this.uBeInviteUid = uBeInviteUid;this.uTimeStamp = uTimeStamp;this.uListIndex = uListIndex;this.uCountryId = uCountryId;}public InviteInfo(long uInviteUid, long uBeInviteUid, long uTimeStamp, long uListIndex, long uCountryId, long uAmount) { this.uInviteUid = uInviteUid;this.uBeInviteUid = uBeInviteUid;this.uTimeStamp = uTimeStamp;this.uListIndex = uListIndex;this.uCountryId = uCountryId;this.uAmount = uAmount;}
  public long uListIndex;
  public long uCountryId;
  public long uAmount;
  @Override
  public void readFrom(c_2 input) {
    uInviteUid = input.f(uInviteUid, 0, false);
    uBeInviteUid = input.f(uBeInviteUid, 1, false);
    uTimeStamp = input.f(uTimeStamp, 2, false);
    // The numbers jump from 2 to 4 here, and writeTo skips 3 the same way at uListIndex; changing
    // the numbering in one method means changing it in the other.
    uListIndex = input.f(uListIndex, 4, false);
    uCountryId = input.f(uCountryId, 5, false);
    uAmount = input.f(uAmount, 6, false);
  }
  @Override
  public void writeTo(d_2 output) {
    output.j(uInviteUid, 0);
    output.j(uBeInviteUid, 1);
    output.j(uTimeStamp, 2);
    output.j(uListIndex, 4);
    output.j(uCountryId, 5);
    output.j(uAmount, 6);
  }
}
