/*
 * Holds one public key in JSON Web Key form as six string fields, and moves them to and from a
 * tagged stream through the JceStruct readFrom and writeTo overrides. Each field owns a fixed tag,
 * from 0 for m_kty to 5 for m_e. Both methods use the same numbering, so the tags that writeTo
 * emits line up with the ones readFrom asks for.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class JwkPubKey extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * key type
     */
    public String m_kty = "";
    /**
     * 密钥id
     */
    public String m_kid = "";
    /**
     * 用途
     */
    public String m_use = "";
    /**
     * 算法
     */
    public String m_alg = "";
    /**
     * 公钥的模
     */
    public String m_n = "";
    /**
     * 公钥的指数
     */
    public String m_e = "";

    /**
     * Leaves every field at its empty-string default; the constructors after it fill the first one
     * to six fields in declaration order.
     */
    public JwkPubKey() {
    }

    public JwkPubKey(String m_kty) {
        this.m_kty = m_kty;
    }

    public JwkPubKey(String m_kty, String m_kid) {
        this.m_kty = m_kty;
        this.m_kid = m_kid;
    }

    public JwkPubKey(String m_kty, String m_kid, String m_use) {
        this.m_kty = m_kty;
        this.m_kid = m_kid;
        this.m_use = m_use;
    }

    public JwkPubKey(String m_kty, String m_kid, String m_use, String m_alg) {
        this.m_kty = m_kty;
        this.m_kid = m_kid;
        this.m_use = m_use;
        this.m_alg = m_alg;
    }

    public JwkPubKey(String m_kty, String m_kid, String m_use, String m_alg, String m_n) {
        this.m_kty = m_kty;
        this.m_kid = m_kid;
        this.m_use = m_use;
        this.m_alg = m_alg;
        this.m_n = m_n;
    }

    public JwkPubKey(String m_kty, String m_kid, String m_use, String m_alg, String m_n, String m_e) {
        this.m_kty = m_kty;
        this.m_kid = m_kid;
        this.m_use = m_use;
        this.m_alg = m_alg;
        this.m_n = m_n;
        this.m_e = m_e;
    }

    /**
     * Reads tags 0 to 5 in order and assigns each returned value without a condition, so no
     * earlier field value is passed in or kept.
     */
    @Override
    public void readFrom(c_2 _is) {
        this.m_kty = _is.y(0, false);
        this.m_kid = _is.y(1, false);
        this.m_use = _is.y(2, false);
        this.m_alg = _is.y(3, false);
        this.m_n = _is.y(4, false);
        this.m_e = _is.y(5, false);
    }

    /**
     * A null field is skipped, so its tag is missing from the output, while an empty string, the
     * default, is still written.
     */
    @Override
    public void writeTo(d_2 _os) {
        if (null != this.m_kty) {
            _os.m(this.m_kty, 0);
        }
        if (null != this.m_kid) {
            _os.m(this.m_kid, 1);
        }
        if (null != this.m_use) {
            _os.m(this.m_use, 2);
        }
        if (null != this.m_alg) {
            _os.m(this.m_alg, 3);
        }
        if (null != this.m_n) {
            _os.m(this.m_n, 4);
        }
        if (null != this.m_e) {
            _os.m(this.m_e, 5);
        }
    }
}
