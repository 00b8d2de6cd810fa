/*
 * Wraps one Feature for JceStruct reading and writing: readFrom fills stFeature from number 0 via
 * the shared cache_stFeature, and writeTo skips the write when stFeature is null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCircleUpdateFeatureReq extends JceStruct {
    /**
     * Shared static instance handed to every readFrom call; no constructor touches it.
     */
    public static Feature cache_stFeature = new Feature();
    private static final long serialVersionUID = 0;
    public Feature stFeature;

    public UserCircleUpdateFeatureReq() {
        this.stFeature = null;
    }

    public UserCircleUpdateFeatureReq(Feature feature) {
        this.stFeature = null;
        this.stFeature = feature;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.stFeature = (Feature) jceInputStream.g(cache_stFeature, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        Feature feature = this.stFeature;
        if (feature != null) {
            jceOutputStream.k(feature, 0);
        }
    }
}
