/*
 * Holds a record keyed by a long iUin, a long iType and a string sUgcId, plus an optional string
 * map, and converts it to and from the JCE tagged binary format. readFrom and writeTo use the same
 * tags 1 to 4, so a value written by one is read back by the other. Tags 1 to 3 are required on
 * read.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcID extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * One-entry map whose String key and value tell the JCE reader which types to decode tag 4
     * into; every instance shares it.
     */
    public static Map<String,String> cache_mapParams;
    static{
        cache_mapParams = new HashMap<>();
        cache_mapParams.put("","");
    }
  public long iUin = 0L;
  public long iType = 0L;
  public String sUgcId = "";
  public Map<String, String> mapParams = null;

  public UgcID()
  {
  }

  public UgcID(long iUin)  {
    this.iUin = iUin;
  }

  public UgcID(long iUin, long iType) {
    this.iUin = iUin;
    this.iType = iType;
  }

  public UgcID(long iUin, long iType, String sUgcId) {
    this.iUin = iUin;
    this.iType = iType;
    this.sUgcId = sUgcId;
  }

  public UgcID(long iUin, long iType, String sUgcId, Map<String, String> mapParams) {
    this.iUin = iUin;
    this.iType = iType;
    this.sUgcId = sUgcId;
    this.mapParams = mapParams;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    // Passing true makes a missing tag a decode error instead of keeping the current value.
    this.iUin = _is.read(this.iUin, 1, true);
    this.iType = _is.read(this.iType, 2, true);
    this.sUgcId = _is.readString(3, true);
    this.mapParams = (Map)_is.read(cache_mapParams, 4, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.iUin, 1);
    _os.write(this.iType, 2);
    _os.write(this.sUgcId, 3);
    if (this.mapParams != null)
      _os.write(this.mapParams, 4);
  }
}
