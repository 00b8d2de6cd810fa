/*
 * Holds one server environment record whose fields Gson fills by name, using the SerializedName
 * keys where given and the field name otherwise. Its toString first checks a bit in
 * SwordSwitches.switches1. If that bit is set, it offers the call to SwordProxy along with this
 * instance. A supported result is returned; otherwise every field is joined into one string.
 */
package serverenv;

import com.google.gson.annotations.SerializedName;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ServerEnvData {
    /**
     * envId, ip, port and creator carry no annotation, so under Gson's default naming their JSON
     * keys are the field names themselves.
     */
    public int envId;
    @SerializedName("env_name")
    public String envName;
    @SerializedName("story_name")
    public String storyName;
    public String ip;
    public int port;
    @SerializedName("uids")
    public String uidArrays;
    public String creator;

    @SerializedName("current_step")
    public String currentStep;

    @SerializedName("upload_ip")
    public String uploadIp;

    @SerializedName("upload_port")
    public String uploadPort;

    @Override
    public String toString() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[206] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 1649);
            if (result.isSupported) return (String) result.result;
        }
        // String concatenation prints null fields as null inside the quotes, for example
        // envName='null'.
        return "ServerEnvData{" +
                "envId=" + envId +
                ", envName='" + envName + '\'' +
                ", storyName='" + storyName + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", uidArrays='" + uidArrays + '\'' +
                ", creator='" + creator + '\'' +
                ", currentStep='" + currentStep + '\'' +
                ", uploadIp='" + uploadIp + '\'' +
                ", uploadPort='" + uploadPort + '\'' +
                '}';
    }
}
