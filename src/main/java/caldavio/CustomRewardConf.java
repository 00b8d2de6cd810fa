/*
 * JCE record pairing a type string with a nested GradientRewardConf at tags 0 and 1, each written
 * only when it is non-null.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CustomRewardConf extends JceStruct {
    public static GradientRewardConf cache_gradientReward;
    public String strType;
    public GradientRewardConf gradientReward;

    public CustomRewardConf() {
        this.strType = "";
        this.gradientReward = null;
    }

    public CustomRewardConf(final String strType, final GradientRewardConf gradientReward) {
        this.strType = strType;
        this.gradientReward = gradientReward;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strType = jceInputStream.readString(0, false);
        // The static default GradientRewardConf is passed as the template that selects the nested
        // struct type for tag 1.
        this.gradientReward = (GradientRewardConf) jceInputStream.read(CustomRewardConf.cache_gradientReward,
                1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strType != null) {
            jceOutputStream.write(this.strType, 0);
        }
        if (this.gradientReward != null) {
            jceOutputStream.write(this.gradientReward, 1);
        }
    }

    static {
        // Built once when the class loads, before any readFrom call can use it.
        CustomRewardConf.cache_gradientReward = new GradientRewardConf();
    }
}
