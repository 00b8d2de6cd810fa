/*
 * Response holding an optional list of RegionInfo structs at tag 0, decoded and encoded through
 * JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RegionInfo;

public final class JooxGetSignupRegionListRsp extends JceStruct {

    /**
     * Prototype list for readList: its single element tells the decoder which element type to
     * build, which is why the static block below fills it.
     */
    public static ArrayList<RegionInfo> cache_vctRegions = new ArrayList<>();

    static {
        // any element of array cache_vctRegions should not be empty!
        RegionInfo element = new RegionInfo();
        cache_vctRegions.add(element);
    }
    public ArrayList<RegionInfo> vctRegions = null;

    public JooxGetSignupRegionListRsp() {
    }

    public JooxGetSignupRegionListRsp(ArrayList<RegionInfo> vctRegions) {
        this.vctRegions = vctRegions;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRegions = (ArrayList<RegionInfo>) jceInputStream.readList(cache_vctRegions, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RegionInfo> arrayList = this.vctRegions;
        // A null list is skipped entirely rather than written as an empty list.
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 0);
        }
    }
}
