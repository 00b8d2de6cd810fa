/*
 * Payment request made of nine JCE-tagged fields: nested game and device structs, billing values,
 * a string extension map and several strings. writeTo always writes the amount and writes each
 * object field only when it is non-null. readFrom decodes the same tags, 0 to 8, using the static
 * cache members as type templates for the three nested structs and the map.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PayReq extends JceStruct {

    public PayReq() {
        // The nested structs and the map start null, so a default request writes only tags 1, 2,
        // 5, 6 and 7.
        this.game_middle_info = null;
        this.bill_no = "";
        this.amount = 0L;
        this.device = null;
        this.mapExt = null;
        this.sig = "";
        this.app_remark = "";
        this.round_id = "";
        this.game_plat_info = null;
    }

    public PayReq(GameMiddleInfo game_middle_info, String bill_no, long amount, PayDevice device, Map<String, String> mapExt, String sig, String app_remark, String round_id, GamePlatInfo game_plat_info) {
        this.game_middle_info = game_middle_info;
        this.bill_no = bill_no;
        this.amount = amount;
        this.device = device;
        this.mapExt = mapExt;
        this.sig = sig;
        this.app_remark = app_remark;
        this.round_id = round_id;
        this.game_plat_info = game_plat_info;
    }

    public GameMiddleInfo game_middle_info;
    public String bill_no;
    public long amount;
    public PayDevice device;
    public Map<String, String> mapExt;
    public String sig;
    public String app_remark;
    public String round_id;
    public GamePlatInfo game_plat_info;
    public static GameMiddleInfo cache_game_middle_info = new GameMiddleInfo();
    public static PayDevice cache_device = new PayDevice();
    /**
     * A single empty-string pair, added in the static block, gives the reader String key and value
     * types for tag 4.
     */
    public static Map<String, String> cache_mapExt = new HashMap<String, String>();

    static {
        cache_mapExt.put("", "");
    }

    /**
     * Declared after the static block but still initialized during class loading, so it is ready
     * before any readFrom can run.
     */
    public static GamePlatInfo cache_game_plat_info = new GamePlatInfo();

    @Override
    public void readFrom(JceInputStream ois) {
        this.game_middle_info = (GameMiddleInfo) ois.read(cache_game_middle_info, 0, false);
        this.bill_no = ois.readString(1, false);
        // amount keeps its current value when tag 2 is missing, so a fresh request decoded from a
        // stream without that tag has an amount of 0.
        this.amount = ois.read(this.amount, 2, false);
        this.device = (PayDevice) ois.read(cache_device, 3, false);
        this.mapExt = (Map<String, String>) ois.read(cache_mapExt, 4, false);
        this.sig = ois.readString(5, false);
        this.app_remark = ois.readString(6, false);
        this.round_id = ois.readString(7, false);
        this.game_plat_info = (GamePlatInfo) ois.read(cache_game_plat_info, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        GameMiddleInfo gameMiddleInfo = this.game_middle_info;
        if (gameMiddleInfo != null) {
            oos.write(gameMiddleInfo, 0);
        }
        String str = this.bill_no;
        if (str != null) {
            oos.write(str, 1);
        }
        // amount is a primitive and is always written, so an amount of 0 is still sent under tag
        // 2.
        oos.write(this.amount, 2);
        PayDevice payDevice = this.device;
        if (payDevice != null) {
            oos.write(payDevice, 3);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            oos.write(map, 4);
        }
        String str2 = this.sig;
        if (str2 != null) {
            oos.write(str2, 5);
        }
        String str3 = this.app_remark;
        if (str3 != null) {
            oos.write(str3, 6);
        }
        String str4 = this.round_id;
        if (str4 != null) {
            oos.write(str4, 7);
        }
        GamePlatInfo gamePlatInfo = this.game_plat_info;
        if (gamePlatInfo != null) {
            oos.write(gamePlatInfo, 8);
        }
    }
}
