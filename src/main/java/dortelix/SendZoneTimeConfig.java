/*
 * Carries a start and an end time as two ints, numbered 0 and 1 in both readFrom and writeTo.
 * Constructors default any value they do not take to 0.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SendZoneTimeConfig
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iEndTime;
  public int iStartTime;
  
  public SendZoneTimeConfig()
  {
    this.iStartTime = 0;
    this.iEndTime = 0;
  }
  
  public SendZoneTimeConfig(int iStartTime)
  {
    this.iEndTime = 0;
    this.iStartTime = iStartTime;
  }
  
  public SendZoneTimeConfig(int iStartTime, int iEndTime)
  {
    this.iStartTime = iStartTime;
    this.iEndTime = iEndTime;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    // Each read passes the field's current value with its number, following the same 0, 1 order
    // that writeTo uses.
    this.iStartTime = inputStream.e(this.iStartTime, 0, false);
    this.iEndTime = inputStream.e(this.iEndTime, 1, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    // Both ints are always written, even when they are 0.
    outputStream.i(this.iStartTime, 0);
    outputStream.i(this.iEndTime, 1);
  }
}
