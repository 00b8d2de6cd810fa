/*
 * Failure summary for an asset operation, made of a total failure count at JCE tag 0 and a list of
 * AssetOpFailDetailItem entries at tag 10. A static prototype list tells the reader which element
 * type to decode.
 */
package quaneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AssetOpFailDetailInfo extends JceStruct
{

    
    public long uTotalFailTimes;
            // 失败总次数
    public ArrayList<AssetOpFailDetailItem> vctFailDetailList;
            // 失败详细列表信息

    public AssetOpFailDetailInfo()
    {
        this.uTotalFailTimes = 0;
        this.vctFailDetailList = null;
    }

    public AssetOpFailDetailInfo(
            long uTotalFailTimes)
    {
        this.vctFailDetailList = null;
        this.uTotalFailTimes = uTotalFailTimes;
    }

    public AssetOpFailDetailInfo(
            long uTotalFailTimes,
            ArrayList<AssetOpFailDetailItem> vctFailDetailList)
    {
        this.uTotalFailTimes = uTotalFailTimes;
        this.vctFailDetailList = vctFailDetailList;
    }

    /**
     * Shared by every instance and used only as a type template for reading tag 10; its single
     * empty item tells the reader the element type, so it should stay unchanged.
     */
    public static ArrayList<AssetOpFailDetailItem> cache_vctFailDetailList = new ArrayList<AssetOpFailDetailItem>();

    static
    {
        AssetOpFailDetailItem item = new AssetOpFailDetailItem();
        cache_vctFailDetailList.add(item);
    }

    @Override
    public void readFrom(JceInputStream jceis)
    {
        uTotalFailTimes = jceis.read(uTotalFailTimes, 0, false);
        vctFailDetailList = (ArrayList<AssetOpFailDetailItem>) jceis.read(cache_vctFailDetailList, 10, false);
    }


    @Override
    public void writeTo(JceOutputStream jceos)
    {
        jceos.write(uTotalFailTimes, 0);
        // A null list is left out, while uTotalFailTimes is always written, so a reader sees a
        // null list and a missing list the same way.
        if (vctFailDetailList != null)
        {
            jceos.write(vctFailDetailList, 10);
        }
    }

    private static final long serialVersionUID = 0L;

}
