package ABTEST;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AbtestRspItem
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String testId;
  public Map<String, String> mapParams;
  public static Map<String, String> cache_mapParams;
  
  /**
   * mapParams starts null, so a default instance writes only tag 0.
   */
  public AbtestRspItem()
  {
    this.testId = "";
    this.mapParams = null;
  }
  
  public AbtestRspItem(String testId) {
    this.mapParams = null;
    this.testId = testId;
  }
  
  public AbtestRspItem(String testId, Map<String, String> mapParams) {
    this.testId = testId;
    this.mapParams = mapParams;
  }
  
  @Override
  public void readFrom(JceInputStream paramJceInputStream) {
    this.testId = paramJceInputStream.readString(0, false);
    this.mapParams = ((Map)paramJceInputStream.read(cache_mapParams, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.testId != null) {
      paramJceOutputStream.write(this.testId, 0);
    }
    if (this.mapParams != null)
      paramJceOutputStream.write(this.mapParams, 1);
  }

  /**
   * The single "" to "" entry is the template passed to read for tag 1. It tells the decoder to
   * expect string keys and string values.
   */
  static
  {
    cache_mapParams = new HashMap();
    cache_mapParams.put("", "");
  }
}
