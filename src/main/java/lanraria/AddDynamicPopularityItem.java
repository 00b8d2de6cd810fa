/*
 * Holds one popularity addition entry as a JCE struct: the amount in lAddPopularityNum plus uBgnTs
 * and uDuration. The three longs are written under tags 0, 1 and 2 in that order and read back by
 * the same tags.
 */
package lanraria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddDynamicPopularityItem extends JceStruct {
    public long lAddPopularityNum = 0L;

    public long uBgnTs = 0L;

    public long uDuration = 0L;

    public AddDynamicPopularityItem() {
    }

    public AddDynamicPopularityItem(long lAddPopularityNum, long uBgnTs, long uDuration) {
        this.lAddPopularityNum = lAddPopularityNum;
        this.uBgnTs = uBgnTs;
        this.uDuration = uDuration;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is optional. When a tag is missing, read hands back the value passed in, so a
        // new instance keeps 0 for that field.
        this.lAddPopularityNum = _is.read(this.lAddPopularityNum, 0, false);
        this.uBgnTs = _is.read(this.uBgnTs, 1, false);
        this.uDuration = _is.read(this.uDuration, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lAddPopularityNum, 0);
        _os.write(this.uBgnTs, 1);
        _os.write(this.uDuration, 2);
    }
}
