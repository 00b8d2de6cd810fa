/*
 * Carries one mapping record as a JCE struct, with a source platform-app value, a UID string and a
 * destination platform-app value under tags 0, 1 and 2. readFrom and writeTo must use the same tag
 * for each field so that a record survives a round trip.
 */
package dalvanix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SyncMappingItem extends JceStruct
{
    public long uSourcePlatApp = 0L;
    public String strUid = "";
    public long uDstPlatApp = 0L;

    public SyncMappingItem()
    {
    }

    public SyncMappingItem(long uSourcePlatApp, String strUid, long uDstPlatApp)
    {
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
        this.uDstPlatApp = uDstPlatApp;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.uSourcePlatApp = ois.read(this.uSourcePlatApp, 0, false);
        this.strUid = ois.readString(1, false);
        this.uDstPlatApp = ois.read(this.uDstPlatApp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        oos.write(this.uSourcePlatApp, 0);
        // A null UID leaves tag 1 out of the output, while both long values are always written.
        if (this.strUid != null) {
            oos.write(this.strUid, 1);
        }
        oos.write(this.uDstPlatApp, 2);
    }
}
