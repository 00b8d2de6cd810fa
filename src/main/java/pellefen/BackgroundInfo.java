/*
 * Struct holding a single background image string under tag 0.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BackgroundInfo extends JceStruct
{
    public String strBgImage = "";

    public BackgroundInfo()
    {
    }

    public BackgroundInfo(String strBgImage)
    {
        this.strBgImage = strBgImage;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.strBgImage = ois.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        // A null string writes nothing at all, so a reader finds tag 0 absent.
        if (this.strBgImage != null) {
            oos.write(this.strBgImage, 0);
        }
    }
}
