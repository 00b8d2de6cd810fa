package jce;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * The upload protocol's named packets: a JCE map from the struct's name to its JCE bytes, as a WUP
 * attribute holds it. decode reads the struct of that name back as the upload protocol's class of
 * that simple name (package FileUpload); a missing name or empty data gives null.
 */
public final class JceCodec {
    private static final String PROTOCOL_PACKAGE = "FileUpload";

    private JceCodec() {
    }

    public static byte[] encode(String name, JceStruct struct) {
        byte[] body = app.device.JceCodec.encodeJce(struct);
        if (body == null) {
            return null;
        }
        Map<String, byte[]> packet = new HashMap<>();
        packet.put(name, body);
        d_2 out = new d_2();
        out.d("UTF-8");
        out.write(packet, 0);
        return out.e();
    }

    public static JceStruct decode(String name, byte[] data) throws ClassNotFoundException {
        if (data == null || data.length == 0) {
            return null;
        }
        c_2 in = new c_2(data);
        in.z("UTF-8");
        Map<String, byte[]> example = new HashMap<>();
        example.put("", new byte[0]);
        Map<String, byte[]> packet = in.readMap(example, 0, false);
        byte[] body = packet == null ? null : packet.get(name);
        if (body == null) {
            return null;
        }
        Class<? extends JceStruct> cls = Class.forName(PROTOCOL_PACKAGE + "." + name).asSubclass(JceStruct.class);
        return app.device.JceCodec.decodeJce(cls, body);
    }
}
