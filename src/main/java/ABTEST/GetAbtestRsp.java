package ABTEST;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAbtestRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public Map<String, AbtestRspItem> mapTestinfo;
  public static Map<String, AbtestRspItem> cache_mapTestinfo;
  
  /**
   * mapTestinfo stays null until set or read, and writeTo then omits tag 0.
   */
  public GetAbtestRsp()
  {
    this.mapTestinfo = null;
  }
  
  public GetAbtestRsp(Map<String, AbtestRspItem> mapTestinfo) {
    this.mapTestinfo = mapTestinfo;
  }
  
  @Override
  public void readFrom(JceInputStream paramJceInputStream) {
    this.mapTestinfo = ((Map)paramJceInputStream.read(cache_mapTestinfo, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream) {
    if (this.mapTestinfo != null)
      paramJceOutputStream.write(this.mapTestinfo, 0);
  }

  /**
   * The template entry gives tag 0 string keys and AbtestRspItem values. That is what lets
   * readFrom decode the map.
   */
  static
  {
    cache_mapTestinfo = new HashMap();

    AbtestRspItem localAbtestRspItem = new AbtestRspItem();
    cache_mapTestinfo.put("", localAbtestRspItem);
  }
}
