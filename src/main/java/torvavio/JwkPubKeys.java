/*
 * Wraps a list of JwkPubKey entries under tag 0, and passes a shared static sample list into the
 * read call along with that tag.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * JWK公钥
 */
public class JwkPubKeys extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * 公钥列表
     */
    public ArrayList<JwkPubKey> vctPubKeys = null;

    public JwkPubKeys() {
    }

    public JwkPubKeys(ArrayList<JwkPubKey> vctPubKeys) {
        this.vctPubKeys = vctPubKeys;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The cast is unchecked; cache_vctPubKeys goes in with tag 0 and the returned value
        // replaces vctPubKeys.
        this.vctPubKeys = (ArrayList<JwkPubKey>) _is.h(cache_vctPubKeys, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.vctPubKeys) {
            _os.n(this.vctPubKeys, 0);
        }
    }

    /**
     * Built once in the static block holding one default JwkPubKey, and shared by every instance
     * because it is static.
     */
    public static ArrayList<JwkPubKey> cache_vctPubKeys;

    static {
        cache_vctPubKeys = new ArrayList<JwkPubKey>();
        JwkPubKey tmpElement = new JwkPubKey();
        cache_vctPubKeys.add(tmpElement);
    }

}
