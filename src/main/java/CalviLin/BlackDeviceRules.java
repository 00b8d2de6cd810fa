/*
 * Carries one list of DeviceInfo structs under JCE tag 0, in the same way BlackDeviceHitInfo
 * carries its Long list: a null list writes nothing, and readFrom stores the stream's tag-0 result
 * cast to ArrayList.
 */
package CalviLin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BlackDeviceRules extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance; its one element is a default DeviceInfo added by the static block
     * at class initialization, so it is present before any readFrom call.
     */
    public static ArrayList<DeviceInfo> cache_rules = new ArrayList<>();
    public ArrayList<DeviceInfo> rules;

    public BlackDeviceRules() {
        this.rules = null;
    }

    public BlackDeviceRules(ArrayList<DeviceInfo> rules) {
        this.rules = rules;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.rules != null) {
            jceOutputStream.write(this.rules, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rules = (ArrayList) jceInputStream.h(cache_rules, 0, false);
    }

    // Sample element that tells the reader the list's element type
    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        cache_rules.add(deviceInfo);
    }
}
