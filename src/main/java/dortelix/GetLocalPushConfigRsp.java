/*
 * Models a response made of a status code, a message, a list of LocalPushConfig entries and one
 * LocalPushGlobalConfig as a JCE structure with fields numbered 0 to 3. readFrom fills all four
 * fields, handing the static cache objects to the calls for the list and the nested structure, and
 * writeTo emits the same numbers in the same order, leaving out null fields. The constructors fill
 * a leading run of the fields; any not given stay null, except the message, which defaults to "".
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLocalPushConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by every instance. The static block puts one default LocalPushConfig in it
     * during class initialization, before any readFrom can run, and it goes to the read for field
     * 2.
     */
    public static ArrayList<LocalPushConfig> cache_vctLocalPushConfigs;
    /**
     * Set once in the static block and passed to the read for field 3; it is not the instance's
     * own stLocalPushGlobalConfig.
     */
    public static LocalPushGlobalConfig cache_stLocalPushGlobalConfig;
    public int iCode;
    public String strMessage;
    public ArrayList<LocalPushConfig> vctLocalPushConfigs;
    public LocalPushGlobalConfig stLocalPushGlobalConfig;

    public GetLocalPushConfigRsp() {
        this.iCode = 0;
        this.strMessage = "";
        this.vctLocalPushConfigs = null;
        this.stLocalPushGlobalConfig = null;
    }

    public GetLocalPushConfigRsp(final int iCode) {
        this.strMessage = "";
        this.vctLocalPushConfigs = null;
        this.stLocalPushGlobalConfig = null;
        this.iCode = iCode;
    }

    public GetLocalPushConfigRsp(final int iCode, final String strMessage) {
        this.vctLocalPushConfigs = null;
        this.stLocalPushGlobalConfig = null;
        this.iCode = iCode;
        this.strMessage = strMessage;
    }

    public GetLocalPushConfigRsp(final int iCode, final String strMessage,
            final ArrayList<LocalPushConfig> vctLocalPushConfigs) {
        this.stLocalPushGlobalConfig = null;
        this.iCode = iCode;
        this.strMessage = strMessage;
        this.vctLocalPushConfigs = vctLocalPushConfigs;
    }

    public GetLocalPushConfigRsp(final int iCode, final String strMessage,
            final ArrayList<LocalPushConfig> vctLocalPushConfigs,
            final LocalPushGlobalConfig stLocalPushGlobalConfig) {
        this.iCode = iCode;
        this.strMessage = strMessage;
        this.vctLocalPushConfigs = vctLocalPushConfigs;
        this.stLocalPushGlobalConfig = stLocalPushGlobalConfig;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Each read uses the same field number as the matching write in writeTo, so renumbering
        // one side alone would put values into the wrong fields.
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMessage = jceInputStream.y(1, false);
        // The result is cast to the list type; the argument is the shared static cache, so the
        // caller's list comes only from the returned value.
        this.vctLocalPushConfigs = (ArrayList<LocalPushConfig>) jceInputStream
                .h(
                        GetLocalPushConfigRsp.cache_vctLocalPushConfigs, 2,
                        false);
        // Field 3 is read last, in the same order in which writeTo emits it.
        this.stLocalPushGlobalConfig = (LocalPushGlobalConfig) jceInputStream
                .g(GetLocalPushConfigRsp.cache_stLocalPushGlobalConfig, 3,
                        false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        // Null reference fields are skipped, while iCode is always written. An instance built with
        // the one-argument constructor writes field 0 and an empty message, but neither field 2
        // nor field 3.
        if (null != this.strMessage) {
            jceOutputStream.m(this.strMessage, 1);
        }
        if (null != this.vctLocalPushConfigs) {
            jceOutputStream.n(this.vctLocalPushConfigs, 2);
        }
        if (null != this.stLocalPushGlobalConfig) {
            jceOutputStream.k(this.stLocalPushGlobalConfig, 3);
        }
    }

    static {
        // The list gets exactly one element. Both cache objects exist once class initialization
        // finishes.
        GetLocalPushConfigRsp.cache_vctLocalPushConfigs = new ArrayList<LocalPushConfig>();
        final LocalPushConfig localPushConfig = new LocalPushConfig();
        GetLocalPushConfigRsp.cache_vctLocalPushConfigs.add(localPushConfig);
        GetLocalPushConfigRsp.cache_stLocalPushGlobalConfig = new LocalPushGlobalConfig();
    }
}
