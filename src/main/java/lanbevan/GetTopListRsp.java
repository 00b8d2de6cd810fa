/*
 * Carries only a list of AudienceInfo entries at number 0; writeTo writes nothing when the list is
 * null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.AudienceInfo;

public final class GetTopListRsp extends JceStruct {
    /**
     * Holds one default AudienceInfo from the static block and is the shared object passed into
     * each instance's read of vctAudience.
     */
    public static ArrayList<AudienceInfo> cache_vctAudience = new ArrayList<>();
    public ArrayList<AudienceInfo> vctAudience;

    static {
        cache_vctAudience.add(new AudienceInfo());
    }

    public GetTopListRsp() {
        this.vctAudience = null;
    }

    public GetTopListRsp(ArrayList<AudienceInfo> vctAudience) {
        this.vctAudience = vctAudience;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAudience = (ArrayList) jceInputStream.h(cache_vctAudience, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<AudienceInfo> arrayList = this.vctAudience;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
    }
}
