/*
 * Wraps one PunishInfo under tag 0. readFrom passes a shared static PunishInfo instance to the
 * reader and casts the result, and writeTo skips the tag when the field is null.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 *  punish逻辑查询rsp
 */
public class PunishQueryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public PunishInfo punish_info = null;

    public PunishQueryRsp() {
    }

    public PunishQueryRsp(PunishInfo punish_info) {
        this.punish_info = punish_info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.punish_info = (PunishInfo) jceInputStream.g(cache_punish_info, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        PunishInfo punish_info = this.punish_info;
        if (punish_info != null) {
            jceOutputStream.k(punish_info, 0);
        }
    }

    /**
     * This shared sample is created once in the static block. Editing or replacing it affects
     * every readFrom call.
     */
    public static PunishInfo cache_punish_info;

    static {
        cache_punish_info = new PunishInfo();
    }
}
