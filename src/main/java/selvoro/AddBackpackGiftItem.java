/*
 * Describes one entry of the list in AddBackpackGiftData as four long fields on JCE tags 0 to 3,
 * read and written in the same order. Every field is numeric and written unconditionally, so the
 * encoded form never omits a tag.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddBackpackGiftItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uGiftId;
  public long uGiftNum;
  public long uStartTs;
  public long uEndTs;
  
  /**
   * The explicit zeros repeat Java's defaults for long, and the shorter constructors do the same
   * for the fields they don't take.
   */
  public AddBackpackGiftItem()
  {
    this.uGiftId = 0L;
    this.uGiftNum = 0L;
    this.uStartTs = 0L;
    this.uEndTs = 0L;
  }
  
  public AddBackpackGiftItem(long uGiftId)
  {
    this.uGiftNum = 0L;
    this.uStartTs = 0L;
    this.uEndTs = 0L;
    this.uGiftId = uGiftId;
  }
  
  public AddBackpackGiftItem(long uGiftId, long uGiftNum)
  {
    this.uStartTs = 0L;
    this.uEndTs = 0L;
    this.uGiftId = uGiftId;
    this.uGiftNum = uGiftNum;
  }
  
  public AddBackpackGiftItem(long uGiftId, long uGiftNum, long uStartTs)
  {
    this.uEndTs = 0L;
    this.uGiftId = uGiftId;
    this.uGiftNum = uGiftNum;
    this.uStartTs = uStartTs;
  }
  
  public AddBackpackGiftItem(long uGiftId, long uGiftNum, long uStartTs, long uEndTs)
  {
    this.uGiftId = uGiftId;
    this.uGiftNum = uGiftNum;
    this.uStartTs = uStartTs;
    this.uEndTs = uEndTs;
  }
  
  @Override
  public void readFrom(JceInputStream _os)
  {
    // The current value doubles as the fallback, so a missing tag keeps it. For example, an item
    // built with the no-argument constructor and read from input holding only tags 0 and 1 keeps
    // uStartTs and uEndTs at 0.
    this.uGiftId = _os.read(this.uGiftId, 0, false);
    this.uGiftNum = _os.read(this.uGiftNum, 1, false);
    this.uStartTs = _os.read(this.uStartTs, 2, false);
    this.uEndTs = _os.read(this.uEndTs, 3, false);
  }
  
  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.uGiftId, 0);
    _os.write(this.uGiftNum, 1);
    _os.write(this.uStartTs, 2);
    _os.write(this.uEndTs, 3);
  }
}
