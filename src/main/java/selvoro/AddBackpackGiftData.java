/*
 * Carries a record with a list of AddBackpackGiftItem entries and a string-to-string map, encoded
 * as a JCE struct on tags 0 to 5. readFrom and writeTo visit the tags in the same order. The
 * static cache fields filled in the static block give the decoder sample list and map contents.
 * They are shared by every instance and are never assigned by readFrom or writeTo.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddBackpackGiftData
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUid;
    public String strBillNo = "";
    /**
     * Static sample holding one default AddBackpackGiftItem. readFrom passes it instead of the
     * instance field so the decoder knows the element type, and because it is shared, changing it
     * affects every later readFrom in the process.
     */
    public static ArrayList<AddBackpackGiftItem> cache_vctGiftItems = new ArrayList<>();
    /**
     * Null unless a constructor taking vctGiftItems or a caller sets it. While it is null, writeTo
     * omits tag 2.
     */
    public ArrayList<AddBackpackGiftItem> vctGiftItems = null;
    public long uTimestamp;
    public String strMailKey = "";
    public static Map<String, String> cache_mapMailParams;
    public Map<String, String> mapMailParams = null;
    /**
     * Leaves vctGiftItems and mapMailParams null, so an instance built this way writes only tags
     * 0, 1, 3 and 4 until those fields are set.
     */
    public AddBackpackGiftData()
    {
      this.uUid = 0L;
      this.uTimestamp = 0L;
    }
    public AddBackpackGiftData(long uUid)
    {
      this.uTimestamp = 0L;
      this.uUid = uUid;
    }
    public AddBackpackGiftData(long uUid, String strBillNo)
    {
      this.uTimestamp = 0L;
      this.uUid = uUid;
      this.strBillNo = strBillNo;
    }
    public AddBackpackGiftData(long uUid, String strBillNo, ArrayList<AddBackpackGiftItem> vctGiftItems)
    {
      this.uTimestamp = 0L;
      this.uUid = uUid;
      this.strBillNo = strBillNo;
      this.vctGiftItems = vctGiftItems;
    }
    public AddBackpackGiftData(long uUid, String strBillNo, ArrayList<AddBackpackGiftItem> vctGiftItems, long uTimestamp) {
      this.uUid = uUid;
      this.strBillNo = strBillNo;
      this.vctGiftItems = vctGiftItems;
      this.uTimestamp = uTimestamp;
    }
    public AddBackpackGiftData(long uUid, String strBillNo, ArrayList<AddBackpackGiftItem> vctGiftItems, long uTimestamp, String strMailKey) {
      this.uUid = uUid;
      this.strBillNo = strBillNo;
      this.vctGiftItems = vctGiftItems;
      this.uTimestamp = uTimestamp;
      this.strMailKey = strMailKey;
    }
    public AddBackpackGiftData(long uUid, String strBillNo, ArrayList<AddBackpackGiftItem> vctGiftItems, long uTimestamp, String strMailKey, Map<String, String> mapMailParams) {
      this.uUid = uUid;
      this.strBillNo = strBillNo;
      this.vctGiftItems = vctGiftItems;
      this.uTimestamp = uTimestamp;
      this.strMailKey = strMailKey;
      this.mapMailParams = mapMailParams;
    }
    @Override
    public void readFrom(JceInputStream _os) {
      this.uUid = _os.read(this.uUid, 0, false);
      this.strBillNo = _os.readString(1, false);
      // The cast is unchecked: the element type comes from the cache sample, not from the field's
      // declared generic type.
      this.vctGiftItems = ((ArrayList)_os.read(cache_vctGiftItems, 2, false));
      this.uTimestamp = _os.read(this.uTimestamp, 3, false);
      this.strMailKey = _os.readString(4, false);
      // Like the list, the map is decoded against the static sample rather than the instance's
      // previous mapMailParams, so the old map is not kept as a fallback for an absent tag 5.
      this.mapMailParams = ((Map)_os.read(cache_mapMailParams, 5, false));
    }
    @Override
    public void writeTo(JceOutputStream _os) {
      _os.write(this.uUid, 0);
      if (this.strBillNo != null) {
        _os.write(this.strBillNo, 1);
      }
      if (this.vctGiftItems != null) {
        _os.write(this.vctGiftItems, 2);
      }
      _os.write(this.uTimestamp, 3);
      if (this.strMailKey != null) {
        _os.write(this.strMailKey, 4);
      }
      if (this.mapMailParams != null)
        _os.write(this.mapMailParams, 5);
    }
    static {
      // Runs once when the class loads, so both samples exist before the first readFrom. The map
      // entry only marks keys and values as strings.
      cache_vctGiftItems.add(new AddBackpackGiftItem());
      cache_mapMailParams = new HashMap<>();
      cache_mapMailParams.put("", "");
    }
}
