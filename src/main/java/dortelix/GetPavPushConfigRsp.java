/*
 * Represents a response of status code, message and a list of PavPushConfig entries as a JCE
 * structure numbered 0 to 2. readFrom fills each field, giving the list call the shared static
 * cache, and writeTo emits the fields in the same order, skipping any that are null. Constructors
 * set a leading run of the fields, with the message defaulting to "" and the list to null.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPavPushConfigRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static, shared by all instances and given one default PavPushConfig during class
     * initialization, so it exists before any readFrom runs.
     */
    public static ArrayList<PavPushConfig> cache_vctPavPushConfigs;
    public int iCode;
    public String strMessage;
    public ArrayList<PavPushConfig> vctPavPushConfigs;

    public GetPavPushConfigRsp() {
        this.iCode = 0;
        this.strMessage = "";
        this.vctPavPushConfigs = null;
    }

    public GetPavPushConfigRsp(final int iCode) {
        this.strMessage = "";
        this.vctPavPushConfigs = null;
        this.iCode = iCode;
    }

    public GetPavPushConfigRsp(final int iCode, final String strMessage) {
        this.vctPavPushConfigs = null;
        this.iCode = iCode;
        this.strMessage = strMessage;
    }

    public GetPavPushConfigRsp(final int iCode, final String strMessage,
            final ArrayList<PavPushConfig> vctPavPushConfigs) {
        this.iCode = iCode;
        this.strMessage = strMessage;
        this.vctPavPushConfigs = vctPavPushConfigs;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMessage = jceInputStream.y(1, false);
        // The cast applies to the returned object; the cache argument stays the shared static list
        // rather than becoming this instance's field.
        this.vctPavPushConfigs = (ArrayList<PavPushConfig>) jceInputStream
                .h(
                        GetPavPushConfigRsp.cache_vctPavPushConfigs, 2,
                        false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        // iCode is always written, and the message and list only when they are not null. An
        // instance built with the two-argument constructor and a null message therefore writes
        // field 0 alone.
        if (null != this.strMessage) {
            jceOutputStream.m(this.strMessage, 1);
        }
        if (null != this.vctPavPushConfigs) {
            jceOutputStream.n(this.vctPavPushConfigs, 2);
        }
    }

    static {
        GetPavPushConfigRsp.cache_vctPavPushConfigs = new ArrayList<PavPushConfig>();
        final PavPushConfig pavPushConfig = new PavPushConfig();
        GetPavPushConfigRsp.cache_vctPavPushConfigs.add(pavPushConfig);
    }
}
