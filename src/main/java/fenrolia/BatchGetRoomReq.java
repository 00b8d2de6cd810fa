/*
 * Carries a list of strings, the strAppID string and the int iNoNeedCache as a JCE struct. writeTo
 * emits them under tags 0, 1 and 2, and readFrom decodes the same tags, so the two methods must
 * keep the same tag-to-field pairing.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetRoomReq extends JceStruct {
  /**
   * Prototype list whose single empty-string element tells the JCE reader to decode tag 0 as a
   * list of strings.
   */
  public static ArrayList<String> cache_vecRoomID;
  public ArrayList<String> vecRoomID = null;
  public String strAppID = "";
  public int iNoNeedCache = 0;
  
  public BatchGetRoomReq() {}
  
  public BatchGetRoomReq(ArrayList<String> vecRoomID, String strAppID, int iNoNeedCache) {
    this.vecRoomID = vecRoomID;
    this.strAppID = strAppID;
    this.iNoNeedCache = iNoNeedCache;
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.vecRoomID = (ArrayList<String>)jceInputStream.read(cache_vecRoomID, 0, false);
    this.strAppID = jceInputStream.readString(1, false);
    this.iNoNeedCache = jceInputStream.read(this.iNoNeedCache, 2, false);
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    if (this.vecRoomID != null)
      jceOutputStream.write(this.vecRoomID, 0); 
    if (this.strAppID != null)
      jceOutputStream.write(this.strAppID, 1); 
    jceOutputStream.write(this.iNoNeedCache, 2);
  }
  
  static {
    cache_vecRoomID = new ArrayList<String>();
    cache_vecRoomID.add("");
  }
}
