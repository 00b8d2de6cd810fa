/*
 * Carries four int values, a count and a weight for a high and a low group. readFrom and writeTo
 * move them under numbers 0 to 3 in the order iHighPVNums, iLowPVNums, iHighPVWeight,
 * iLowPVWeight. The fields are declared in a different order, so the numbers, not the
 * declarations, fix the layout. Constructors take a leading run of the number order and zero the
 * rest; for example TipsParamConfig(5, 2) gives 5, 2, 0, 0.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TipsParamConfig
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int iHighPVNums;
  public int iHighPVWeight;
  public int iLowPVNums;
  public int iLowPVWeight;
  
  public TipsParamConfig()
  {
    this.iHighPVNums = 0;
    this.iLowPVNums = 0;
    this.iHighPVWeight = 0;
    this.iLowPVWeight = 0;
  }
  
  public TipsParamConfig(int iHighPVNums)
  {
    this.iLowPVNums = 0;
    this.iHighPVWeight = 0;
    this.iLowPVWeight = 0;
    this.iHighPVNums = iHighPVNums;
  }
  
  public TipsParamConfig(int iHighPVNums, int iLowPVNums)
  {
    this.iHighPVWeight = 0;
    this.iLowPVWeight = 0;
    this.iHighPVNums = iHighPVNums;
    this.iLowPVNums = iLowPVNums;
  }
  
  public TipsParamConfig(int iHighPVNums, int iLowPVNums, int iHighPVWeight)
  {
    this.iLowPVWeight = 0;
    this.iHighPVNums = iHighPVNums;
    this.iLowPVNums = iLowPVNums;
    this.iHighPVWeight = iHighPVWeight;
  }
  
  public TipsParamConfig(int iHighPVNums, int iLowPVNums, int iHighPVWeight, int iLowPVWeight)
  {
    this.iHighPVNums = iHighPVNums;
    this.iLowPVNums = iLowPVNums;
    this.iHighPVWeight = iHighPVWeight;
    this.iLowPVWeight = iLowPVWeight;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    // Each read passes the field's current value with its number, in the same 0 to 3 order that
    // writeTo uses.
    this.iHighPVNums = inputStream.e(this.iHighPVNums, 0, false);
    this.iLowPVNums = inputStream.e(this.iLowPVNums, 1, false);
    this.iHighPVWeight = inputStream.e(this.iHighPVWeight, 2, false);
    this.iLowPVWeight = inputStream.e(this.iLowPVWeight, 3, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    // All four ints are always written, with no null case to skip.
    outputStream.i(this.iHighPVNums, 0);
    outputStream.i(this.iLowPVNums, 1);
    outputStream.i(this.iHighPVWeight, 2);
    outputStream.i(this.iLowPVWeight, 3);
  }
}
