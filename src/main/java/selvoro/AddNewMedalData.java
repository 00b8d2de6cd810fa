/*
 * Four long fields on JCE tags 0 to 3, encoded by writeTo and decoded by readFrom in the same tag
 * order. Each constructor fills a leading run of fields and sets the rest to 0.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AddNewMedalData extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uUid;
  public long uType;
  public long uSubType;
  public long uDuration;
  
  public AddNewMedalData()
  {
    this.uUid = 0L;
    this.uType = 0L;
    this.uSubType = 0L;
    this.uDuration = 0L;
  }
  
  public AddNewMedalData(long uUid)
  {
    this.uType = 0L;
    this.uSubType = 0L;
    this.uDuration = 0L;
    this.uUid = uUid;
  }
  
  public AddNewMedalData(long uUid, long uType)
  {
    this.uSubType = 0L;
    this.uDuration = 0L;
    this.uUid = uUid;
    this.uType = uType;
  }
  
  public AddNewMedalData(long uUid, long uType, long uSubType)
  {
    this.uDuration = 0L;
    this.uUid = uUid;
    this.uType = uType;
    this.uSubType = uSubType;
  }
  
  public AddNewMedalData(long uUid, long uType, long uSubType, long uDuration)
  {
    this.uUid = uUid;
    this.uType = uType;
    this.uSubType = uSubType;
    this.uDuration = uDuration;
  }
  
  /**
   * All tags are optional on read, and an absent tag leaves its field at the value it had before
   * the call. Reusing one instance for several reads can therefore carry values over from an
   * earlier message.
   */
  @Override
  public void readFrom(JceInputStream _os)
  {
    this.uUid = _os.read(this.uUid, 0, false);
    this.uType = _os.read(this.uType, 1, false);
    this.uSubType = _os.read(this.uSubType, 2, false);
    this.uDuration = _os.read(this.uDuration, 3, false);
  }
  
  /**
   * Writes all four tags unconditionally, zeros included, so a round trip through writeTo and
   * readFrom reproduces every field.
   */
  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.uUid, 0);
    _os.write(this.uType, 1);
    _os.write(this.uSubType, 2);
    _os.write(this.uDuration, 3);
  }
}
