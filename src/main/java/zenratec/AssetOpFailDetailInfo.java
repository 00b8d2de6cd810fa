/*
 * Holds a failure count and an optional list of failure detail items as a JCE struct, with the
 * count at tag 0 and the list at tag 10. Deserializing a list needs a sample element, so the
 * static cache list holds one blank item built at class load and is passed to the list read.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AssetOpFailDetailInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uTotalFailTimes;
    public ArrayList<AssetOpFailDetailItem> vctFailDetailList;
    public static ArrayList<AssetOpFailDetailItem> cache_vctFailDetailList = new ArrayList<>();

    public AssetOpFailDetailInfo()
    {
        this.uTotalFailTimes = 0L;

        // The list starts null, and writeTo then omits tag 10 entirely.
        this.vctFailDetailList = null;
    }
    public AssetOpFailDetailInfo(long uTotalFailTimes) {
        this.vctFailDetailList = null; this.uTotalFailTimes = uTotalFailTimes; }

    public AssetOpFailDetailInfo(long uTotalFailTimes, ArrayList<AssetOpFailDetailItem> vctFailDetailList) {
        this.uTotalFailTimes = uTotalFailTimes; this.vctFailDetailList = vctFailDetailList;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.uTotalFailTimes = input.read(this.uTotalFailTimes, 0, false);

        this.vctFailDetailList = ((ArrayList)input.read(cache_vctFailDetailList, 10, false));
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uTotalFailTimes, 0);
        if (this.vctFailDetailList != null) {
            output.write(this.vctFailDetailList, 10);
        }
    }

    /**
     * Runs once when the class loads, before any readFrom can use the cache.
     */
    static
    {
        AssetOpFailDetailItem item = new AssetOpFailDetailItem();

        cache_vctFailDetailList.add(item);
    }
}
