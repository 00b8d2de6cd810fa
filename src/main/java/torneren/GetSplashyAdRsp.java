/*
 * Splash-ad response message holding a list of SplashAd entries at JCE tag 0, shared with readers
 * through a static prototype list.
 */
package torneren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSplashyAdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A prototype list holding one default SplashAd; the JCE reader takes its element as the type
     * to decode for each list entry.
     */
    public static ArrayList<SplashAd> cache_vctSplashAd;
    public ArrayList<SplashAd> vctSplashAd;

    public GetSplashyAdRsp() {
        this.vctSplashAd = null;
    }

    public GetSplashyAdRsp(ArrayList<SplashAd> vctSplashAd) {
        this.vctSplashAd = null;
        this.vctSplashAd = vctSplashAd;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctSplashAd = (ArrayList) _os.read(cache_vctSplashAd, 0, false);
    }

    static {
        cache_vctSplashAd = new ArrayList();
        SplashAd ad = new SplashAd();
        cache_vctSplashAd.add(ad);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so a reader sees tag 0 as missing.
        if (null != this.vctSplashAd) {
            _os.write(this.vctSplashAd, 0);
        }

    }
}
