/*
 * Wrapper holding one list of AudienceInfo at tag 0. readFrom replaces the list, and writeTo
 * writes it only when it is non-null.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceList extends JceStruct {
    /**
     * A static one-element list with a default AudienceInfo, shared by all instances and passed on
     * every read of tag 0.
     */
    public static ArrayList<AudienceInfo> cache_vctAudience = new ArrayList<>();
    public ArrayList<AudienceInfo> vctAudience = null;

    static {
        cache_vctAudience.add(new AudienceInfo());
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctAudience = (ArrayList) in.h(cache_vctAudience, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<AudienceInfo> vctAudience = this.vctAudience;
        if (vctAudience != null) {
            out.n(vctAudience, 0);
        }
    }

    public AudienceList() {
    }

    public AudienceList(ArrayList<AudienceInfo> vctAudience) {
        this.vctAudience = vctAudience;
    }
}
