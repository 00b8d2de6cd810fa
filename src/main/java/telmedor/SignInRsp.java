/*
 * Sign-in response wrapping one AwardConfig under tag 0, which writeTo leaves out when the field
 * is null.
 */
package telmedor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import fenvivia.AwardConfig;

public class SignInRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype instance handed to read so that tag 0 is decoded as an AwardConfig struct and cast
     * back.
     */
    public static AwardConfig cache_stAwardConfig = new AwardConfig();
    public AwardConfig stAwardConfig = null;

    public SignInRsp() {
    }

    public SignInRsp(AwardConfig stAwardConfig) {
        this.stAwardConfig = stAwardConfig;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stAwardConfig = (AwardConfig) inputStream.read(cache_stAwardConfig, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        AwardConfig awardConfig = this.stAwardConfig;
        if (awardConfig != null) {
            outputStream.write(awardConfig, 0);
        }
    }
}
