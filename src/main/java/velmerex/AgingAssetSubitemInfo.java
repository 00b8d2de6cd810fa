/*
 * Carries one aging asset subitem as a JCE struct of seven long fields: an id, a status, two
 * durations and three timestamps. The overloaded constructors each set a leading run of those
 * fields and leave the rest at 0. readFrom and writeTo map the fields to tags 0 through 6 in the
 * same order, so the two methods must change together or a written object will not read back
 * intact.
 */
package velmerex;

import o7.c_2;
import o7.d_2;

public class AgingAssetSubitemInfo extends com.qq.taf.jce.JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uBeginTime = 0L;
  public long uEndTime = 0L;
  public long uId = 0L;
  public long uLastModifyTime = 0L;
  public long uStatus = 0L;
  public long uSubDuration = 0L;
  public long uValidDuration = 0L;

  public AgingAssetSubitemInfo()
  {
  }

  public AgingAssetSubitemInfo(long uId)
  {
    this.uId = uId;
  }

  public AgingAssetSubitemInfo(long uId, long uStatus)
  {
    this.uId = uId;
    this.uStatus = uStatus;
  }

  public AgingAssetSubitemInfo(long uId, long uStatus, long uValidDuration)
  {
    this.uId = uId;
    this.uStatus = uStatus;
    this.uValidDuration = uValidDuration;
  }

  public AgingAssetSubitemInfo(long uId, long uStatus, long uValidDuration, long uBeginTime)
  {
    this.uId = uId;
    this.uStatus = uStatus;
    this.uValidDuration = uValidDuration;
    this.uBeginTime = uBeginTime;
  }

  public AgingAssetSubitemInfo(long uId, long uStatus, long uValidDuration, long uBeginTime, long uEndTime)
  {
    this.uId = uId;
    this.uStatus = uStatus;
    this.uValidDuration = uValidDuration;
    this.uBeginTime = uBeginTime;
    this.uEndTime = uEndTime;
  }

  public AgingAssetSubitemInfo(long uId, long uStatus, long uValidDuration, long uBeginTime, long uEndTime, long uLastModifyTime)
  {
    this.uId = uId;
    this.uStatus = uStatus;
    this.uValidDuration = uValidDuration;
    this.uBeginTime = uBeginTime;
    this.uEndTime = uEndTime;
    this.uLastModifyTime = uLastModifyTime;
  }

  /**
   * Only this form sets uSubDuration, and every shorter form leaves it at 0. For example, the
   * four-argument form sets uId through uBeginTime and leaves uEndTime, uLastModifyTime and
   * uSubDuration at 0.
   */
  public AgingAssetSubitemInfo(long uId, long uStatus, long uValidDuration, long uBeginTime, long uEndTime, long uLastModifyTime, long uSubDuration)
  {
    this.uId = uId;
    this.uStatus = uStatus;
    this.uValidDuration = uValidDuration;
    this.uBeginTime = uBeginTime;
    this.uEndTime = uEndTime;
    this.uLastModifyTime = uLastModifyTime;
    this.uSubDuration = uSubDuration;
  }

  @Override
  public void readFrom(c_2 inputStream)
  {
    // Each call passes the field's current value along with its tag. A fresh instance therefore
    // supplies 0 each time, while a reused instance supplies the values it already holds.
    this.uId = inputStream.f(this.uId, 0, false);
    this.uStatus = inputStream.f(this.uStatus, 1, false);
    this.uValidDuration = inputStream.f(this.uValidDuration, 2, false);
    this.uBeginTime = inputStream.f(this.uBeginTime, 3, false);
    this.uEndTime = inputStream.f(this.uEndTime, 4, false);
    this.uLastModifyTime = inputStream.f(this.uLastModifyTime, 5, false);
    this.uSubDuration = inputStream.f(this.uSubDuration, 6, false);
  }

  @Override
  public void writeTo(d_2 outputStream)
  {
    // All seven fields are written unconditionally, including those still at their default 0,
    // because a long field cannot be null.
    outputStream.j(this.uId, 0);
    outputStream.j(this.uStatus, 1);
    outputStream.j(this.uValidDuration, 2);
    outputStream.j(this.uBeginTime, 3);
    outputStream.j(this.uEndTime, 4);
    outputStream.j(this.uLastModifyTime, 5);
    outputStream.j(this.uSubDuration, 6);
  }
}
