/*
 * Holds the list of WebUIUserProfile entries in a response and moves it to and from a JceStruct
 * stream under number 0. The static cache_vctWebUIUserProfiles list, given one default
 * WebUIUserProfile at class load, is shared by all instances and passed in readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetWebUIUserProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WebUIUserProfile> cache_vctWebUIUserProfiles = new ArrayList<>();
    public ArrayList<WebUIUserProfile> vctWebUIUserProfiles = null;

    public GetWebUIUserProfileRsp() {
    }

    public GetWebUIUserProfileRsp(ArrayList<WebUIUserProfile> vctWebUIUserProfiles) {
        this.vctWebUIUserProfiles = vctWebUIUserProfiles;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctWebUIUserProfiles = (ArrayList) jceInputStream.h(cache_vctWebUIUserProfiles, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<WebUIUserProfile> vctWebUIUserProfiles = this.vctWebUIUserProfiles;
        // A null list, the default, writes nothing; an empty non-null list is still passed to n.
        if (vctWebUIUserProfiles != null) {
            jceOutputStream.n(vctWebUIUserProfiles, 0);
        }
    }

    static {
        cache_vctWebUIUserProfiles.add(new WebUIUserProfile());
    }
}
