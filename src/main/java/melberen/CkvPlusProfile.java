/*
 * A JCE struct holding one ProfileModelItem at tag 0 and a last-modify timestamp at tag 1.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CkvPlusProfile extends JceStruct {

    /**
     * Shared decoding template for tag 0, static and not per-instance state.
     */
    public static ProfileModelItem cache_stModel = new ProfileModelItem();

    public CkvPlusProfile() {
        // stModel starts null, so a new profile encodes only the timestamp until a model is set.
        stModel = null;
        lLastModifyTs = 0L;
    }

    public CkvPlusProfile(ProfileModelItem stModel, long lLastModifyTs) {
        this.stModel = stModel;
        this.lLastModifyTs = lLastModifyTs;
    }

    public ProfileModelItem stModel;

    public long lLastModifyTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stModel = (ProfileModelItem)jceInputStream.read(cache_stModel, 0, false);
        this.lLastModifyTs = jceInputStream.read(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stModel != null) {
            jceOutputStream.write(this.stModel, 0);
        }
        jceOutputStream.write(this.lLastModifyTs, 1);
    }
}
