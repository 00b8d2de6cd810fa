/*
 * Holds a count and an action code as JCE tags 0 and 1. Both are always written and, when missing
 * on read, keep their current values.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_listener
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public int actiontype;
  public long num;
  
  public cell_listener()
  {
    this.num = 0L;
    
    this.actiontype = 0;
  }
  
  public cell_listener(long num)
  {
    this.actiontype = 0;
    
    this.num = num;
  }
  
  public cell_listener(long num, int actiontype)
  {
    this.num = num;
    this.actiontype = actiontype;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Passing the field itself as the fallback means a missing tag leaves the constructor default
    // of 0 in place.
    this.num = inputStream.readLong(this.num, 0, false);
    this.actiontype = inputStream.readInt(this.actiontype, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.writeLong(this.num, 0);
    outputStream.writeInt(this.actiontype, 1);
  }
}
