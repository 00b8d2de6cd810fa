/*
 * Records a successful mic link: connection id, begin time, and the inviter and invitee as nested
 * MicInfo structs at JCE tags 0 to 3. Its layout is the end-of-link record without the reason
 * fields, and readFrom mirrors writeTo tag for tag.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveConnMicSuccessData extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * These fields are declared here but assigned in the static block below. That block runs at
   * class load, so they are non-null before any readFrom call.
   */
  public static MicInfo cache_stInviter;
  public static MicInfo cache_stInvitee;
  public String strConnId = "";
  public long uBeginTime = 0L;
  public MicInfo stInviter = null;
  public MicInfo stInvitee = null;

  public LiveConnMicSuccessData()
  {
  }

  public LiveConnMicSuccessData(String strConnId)
  {
    this.strConnId = strConnId;
  }

  public LiveConnMicSuccessData(String strConnId, long uBeginTime)
  {
    this.strConnId = strConnId;
    this.uBeginTime = uBeginTime;
  }

  public LiveConnMicSuccessData(String strConnId, long uBeginTime, MicInfo stInviter)
  {
    this.strConnId = strConnId;
    this.uBeginTime = uBeginTime;
    this.stInviter = stInviter;
  }

  public LiveConnMicSuccessData(String strConnId, long uBeginTime, MicInfo stInviter, MicInfo stInvitee)
  {
    this.strConnId = strConnId;
    this.uBeginTime = uBeginTime;
    this.stInviter = stInviter;
    this.stInvitee = stInvitee;
  }

  @Override
  public void readFrom(JceInputStream jceInputStream)
  {
    this.strConnId = jceInputStream.readString(0, false);
    this.uBeginTime = jceInputStream.read(this.uBeginTime, 1, false);
    this.stInviter = ((MicInfo)jceInputStream.read(cache_stInviter, 2, false));
    this.stInvitee = ((MicInfo)jceInputStream.read(cache_stInvitee, 3, false));
  }

  static
  {
    cache_stInviter = new MicInfo();
    cache_stInvitee = new MicInfo();
  }

  @Override
  public void writeTo(JceOutputStream jceOutputStream)
  {
    // Only the begin time is written unconditionally. A null id, inviter or invitee leaves its tag
    // out of the output.
    if (this.strConnId != null)
    {
      jceOutputStream.write(this.strConnId, 0);
    }
    jceOutputStream.write(this.uBeginTime, 1);
    if (this.stInviter != null)
    {
      jceOutputStream.write(this.stInviter, 2);
    }
    if (this.stInvitee != null)
    {
      jceOutputStream.write(this.stInvitee, 3);
    }
  }
}
