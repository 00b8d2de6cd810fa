/*
 * Carries four strings, module_name, str_channel, packet_version and os_info, under tags 0 to 3 in
 * that order through readFrom and writeTo. The five constructors take a growing prefix of those
 * fields and set the remaining ones to empty strings, and writeTo leaves out any field that is
 * null.
 */
package telrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPcReleaseUpdateInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String module_name;
    public String str_channel;
    public String packet_version;
    public String os_info;

    public GetPcReleaseUpdateInfoReq() {
        this.module_name = "";
        this.str_channel = "";
        this.packet_version = "";
        this.os_info = "";
    }

    /**
     * With only module_name given, the other three start as empty strings, so writeTo still emits
     * all four tags unless module_name itself is null.
     */
    public GetPcReleaseUpdateInfoReq(String module_name) {
        this.str_channel = "";
        this.packet_version = "";
        this.os_info = "";
        this.module_name = module_name;
    }

    public GetPcReleaseUpdateInfoReq(String module_name,String str_channel) {
        this.packet_version = "";
        this.os_info = "";
        this.module_name = module_name;
        this.str_channel = str_channel;
    }

    public GetPcReleaseUpdateInfoReq(String module_name, String str_channel, String packet_version) {
        this.os_info = "";
        this.module_name = module_name;
        this.str_channel = str_channel;
        this.packet_version = packet_version;
    }
    public GetPcReleaseUpdateInfoReq(String module_name, String str_channel,String packet_version, String os_info) {
        this.module_name = module_name;
        this.str_channel = str_channel;
        this.packet_version = packet_version;
        this.os_info = os_info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Every read passes false as the last argument, and tags follow field order; a new field
        // needs the next free tag, 4, in both this method and writeTo.
        this.module_name = jceInputStream.y(0, false);
        this.str_channel = jceInputStream.y(1, false);
        this.packet_version = jceInputStream.y(2, false);
        this.os_info = jceInputStream.y(3, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each string is copied to a local, checked for null and written under its tag; skipped
        // tags leave gaps, e.g. a null str_channel writes only tags 0, 2 and 3.
        String module_name = this.module_name;
        if (module_name != null) {
            jceOutputStream.m(module_name, 0);
        }
        String str_channel = this.str_channel;
        if (str_channel != null) {
            jceOutputStream.m(str_channel, 1);
        }
        String packet_version = this.packet_version;
        if (packet_version != null) {
            jceOutputStream.m(packet_version, 2);
        }
        String os_info = this.os_info;
        if (os_info != null) {
            jceOutputStream.m(os_info, 3);
        }

    }
}
