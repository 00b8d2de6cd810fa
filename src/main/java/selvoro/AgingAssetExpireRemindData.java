/*
 * Five long fields bound to JCE tags 0 to 4, with readFrom and writeTo walking them in the same
 * ascending order. There is no string, list or map field, so nothing is skipped on write and no
 * static sample is needed for decoding. The constructors set a prefix of the fields in tag order
 * and assign 0 to the rest.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AgingAssetExpireRemindData
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uUid;
  public long uAppid;
  public long uAssetType;
  public long uAssetSubType;
  public long uExpireTs;
  
  /**
   * Assigns zero to each field explicitly, which matches Java's default for long.
   */
  public AgingAssetExpireRemindData()
  {
    this.uUid = 0L;
    this.uAppid = 0L;
    this.uAssetType = 0L;
    this.uAssetSubType = 0L;
    this.uExpireTs = 0L;
  }
  
  public AgingAssetExpireRemindData(long uUid)
  {
    this.uAppid = 0L;
    this.uAssetType = 0L;
    this.uAssetSubType = 0L;
    this.uExpireTs = 0L;
    this.uUid = uUid;
  }
  
  public AgingAssetExpireRemindData(long uUid, long uAppid)
  {
    this.uAssetType = 0L;
    this.uAssetSubType = 0L;
    this.uExpireTs = 0L;
    this.uUid = uUid;
    this.uAppid = uAppid;
  }
  
  public AgingAssetExpireRemindData(long uUid, long uAppid, long uAssetType)
  {
    this.uAssetSubType = 0L;
    this.uExpireTs = 0L;
    this.uUid = uUid;
    this.uAppid = uAppid;
    this.uAssetType = uAssetType;
  }
  
  public AgingAssetExpireRemindData(long uUid, long uAppid, long uAssetType, long uAssetSubType)
  {
    this.uExpireTs = 0L;
    this.uUid = uUid;
    this.uAppid = uAppid;
    this.uAssetType = uAssetType;
    this.uAssetSubType = uAssetSubType;
  }
  
  /**
   * The only constructor that sets uExpireTs. With any shorter one it stays 0 until set directly
   * or read from tag 4.
   */
  public AgingAssetExpireRemindData(long uUid, long uAppid, long uAssetType, long uAssetSubType, long uExpireTs)
  {
    this.uUid = uUid;
    this.uAppid = uAppid;
    this.uAssetType = uAssetType;
    this.uAssetSubType = uAssetSubType;
    this.uExpireTs = uExpireTs;
  }
  
  @Override
  public void readFrom(JceInputStream _os)
  {
    // Optional reads keep the prior value for absent tags. With input carrying only tags 0 and 4,
    // uAppid, uAssetType and uAssetSubType stay as they were.
    this.uUid = _os.read(this.uUid, 0, false);
    this.uAppid = _os.read(this.uAppid, 1, false);
    this.uAssetType = _os.read(this.uAssetType, 2, false);
    this.uAssetSubType = _os.read(this.uAssetSubType, 3, false);
    this.uExpireTs = _os.read(this.uExpireTs, 4, false);
  }
  
  @Override
  public void writeTo(JceOutputStream _os)
  {
    // Tag numbers here must match those in readFrom; swapping two would exchange those fields'
    // values for whoever decodes the output.
    _os.write(this.uUid, 0);
    _os.write(this.uAppid, 1);
    _os.write(this.uAssetType, 2);
    _os.write(this.uAssetSubType, 3);
    _os.write(this.uExpireTs, 4);
  }
}
