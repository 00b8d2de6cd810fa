/*
 * Holds one level's settings (a level number, a target count and a logo URL string) as a JCE
 * struct. writeTo emits them under tags 0, 1 and 2, and readFrom reads the same tags back, so the
 * two methods must agree on tag numbers.
 */
package fentetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DbLevelConfig extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * 等级
     */
    public long uLevel = 0;
    /**
     * 目标数量
     */
    public long uTargetNum = 0;
    /**
     * 等级logo
     */
    public String strLevelLogoUrl = "";

    public DbLevelConfig() {
    }

    public DbLevelConfig(long uLevel) {
        this.uLevel = uLevel;
    }

    public DbLevelConfig(long uLevel, long uTargetNum) {
        this.uLevel = uLevel;
        this.uTargetNum = uTargetNum;
    }

    public DbLevelConfig(long uLevel, long uTargetNum, String strLevelLogoUrl) {
        this.uLevel = uLevel;
        this.uTargetNum = uTargetNum;
        this.strLevelLogoUrl = strLevelLogoUrl;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each numeric read passes the field's current value as its default, so a missing optional
        // tag leaves the existing value in place.
        this.uLevel = inputStream.read(this.uLevel, 0, false);
        this.uTargetNum = inputStream.read(this.uTargetNum, 1, false);
        this.strLevelLogoUrl = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uLevel, 0);
        outputStream.write(this.uTargetNum, 1);
        // A null logo URL is left out of the stream instead of being written.
        if (null != this.strLevelLogoUrl) {
            outputStream.write(this.strLevelLogoUrl, 2);
        }
    }
}
