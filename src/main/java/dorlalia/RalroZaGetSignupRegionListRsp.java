/*
 * Carries a list of RegionInfo records under tag 0 in the JCE binary encoding; readFrom decodes
 * that list and writeTo encodes it back.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RegionInfo;

public final class RalroZaGetSignupRegionListRsp extends JceStruct
{
    /**
     * Decoder type template shared by all instances: its single RegionInfo element exists only so
     * the stream knows what to build for each list entry, so it must keep that element.
     */
    public static ArrayList<RegionInfo> cache_vctRegions = new ArrayList<>();

    static
    {
        RegionInfo regionInfo = new RegionInfo();
        cache_vctRegions.add(regionInfo);
    }

    public ArrayList<RegionInfo> vctRegions = null;

    public RalroZaGetSignupRegionListRsp()
    {
    }

    public RalroZaGetSignupRegionListRsp(ArrayList<RegionInfo> vctRegions)
    {
        this.vctRegions = vctRegions;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.vctRegions = (ArrayList<RegionInfo>) jceInputStream.read(cache_vctRegions, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.vctRegions != null)
        {
            jceOutputStream.write(this.vctRegions, 0);
        }
    }
}
