/*
 * Wraps one GameConfig at JCE tag 0. readFrom gives the reader the static cache_stGameConfig as
 * the pattern for decoding, and writeTo leaves the tag out when stGameConfig is null.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import sellaren.GameConfig;

public class GetSuperWinnerConfigRsp extends JceStruct {
    /**
     * One instance shared by all reads; replacing it changes how every later readFrom decodes tag
     * 0.
     */
    public static GameConfig cache_stGameConfig = new GameConfig();
    private static final long serialVersionUID = 0;
    public GameConfig stGameConfig = null;

    public GetSuperWinnerConfigRsp() {
    }

    public GetSuperWinnerConfigRsp(GameConfig stGameConfig2) {
        this.stGameConfig = stGameConfig2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stGameConfig = (GameConfig) jceInputStream.g(cache_stGameConfig, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stGameConfig != null) {
            jceOutputStream.k(this.stGameConfig, 0);
        }
    }
}
