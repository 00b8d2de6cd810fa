/*
 * Bundles a country, a game type, a minimum online count and two flags as a JCE struct with tags 0
 * to 4. All five fields are primitives, so writeTo always emits every tag, and readFrom keeps each
 * field's current value when its tag is absent.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomOption extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static field set to 0 in the static block; no shown method reads it.
     */
    public static int cache_game_type;
    public int country = 0;
    public int game_type = 0;
    public long min_online_num = 0;
    /**
     * This flag defaults to true, unlike the other one, so any constructor with fewer than five
     * arguments keeps it true.
     */
    public boolean need_official_room = true;
    public boolean need_password_room = false;

    static {
        cache_game_type = 0;
    }

    public RoomOption() {
    }

    public RoomOption(int i) {
        this.country = i;
    }

    public RoomOption(int i, int i2) {
        this.country = i;
        this.game_type = i2;
    }

    public RoomOption(int i, int i2, long j) {
        this.country = i;
        this.game_type = i2;
        this.min_online_num = j;
    }

    /**
     * The fourth argument sets need_password_room at tag 3, so RoomOption(1, 2, 3, true) yields a
     * password flag of true and an official flag still true.
     */
    public RoomOption(int i, int i2, long j, boolean z) {
        this.country = i;
        this.game_type = i2;
        this.min_online_num = j;
        this.need_password_room = z;
    }

    public RoomOption(int i, int i2, long j, boolean z, boolean z2) {
        this.country = i;
        this.game_type = i2;
        this.min_online_num = j;
        this.need_password_room = z;
        this.need_official_room = z2;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.country = jceInputStream.read(this.country, 0, false);
        this.game_type = jceInputStream.read(this.game_type, 1, false);
        this.min_online_num = jceInputStream.read(this.min_online_num, 2, false);
        this.need_password_room = jceInputStream.read(this.need_password_room, 3, false);
        this.need_official_room = jceInputStream.read(this.need_official_room, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.country, 0);
        jceOutputStream.write(this.game_type, 1);
        jceOutputStream.write(this.min_online_num, 2);
        jceOutputStream.write(this.need_password_room, 3);
        jceOutputStream.write(this.need_official_room, 4);
    }
}
