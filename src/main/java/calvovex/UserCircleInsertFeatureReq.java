/*
 * Wraps one Feature struct under JCE tag 0; writeTo leaves the tag out when stFeature is null, and
 * readFrom decodes it through a static prototype.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserCircleInsertFeatureReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Feature stFeature = null;
    /**
     * One default Feature shared by all instances, giving the reader the struct type to build for
     * tag 0.
     */
    public static Feature cache_stFeature = new Feature();

    public UserCircleInsertFeatureReq() {
    }

    public UserCircleInsertFeatureReq(Feature stFeature2) {
        this.stFeature = stFeature2;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stFeature = (Feature) inputStream.read(cache_stFeature, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        Feature feature = this.stFeature;
        if (feature != null) {
            outputStream.write(feature, 0);
        }
    }
}
