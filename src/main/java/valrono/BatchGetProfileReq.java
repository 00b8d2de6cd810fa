package valrono;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Requests profiles for a list of user ids, along with GameMiddleInfo and GamePlatInfo structs,
 * encoded as JCE tags 0, 1 and 2. Every field is a reference, so each is written only when
 * non-null and a default-constructed request writes nothing.
 */
public final class BatchGetProfileReq extends JceStruct {
    /**
     * Static templates shared by all requests; the reader uses them to know which struct type to
     * build for tags 0 and 1.
     */
    public static GameMiddleInfo cache_game_middle_info = new GameMiddleInfo();
    public static GamePlatInfo cache_game_plat_info = new GamePlatInfo();
    public static ArrayList<Long> cache_uid_list;
    public GameMiddleInfo game_middle_info;
    public GamePlatInfo game_plat_info;
    public ArrayList<Long> uid_list;

    static {
        // One placeholder element tells the reader the id list holds Long values.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_uid_list = arrayList;
        arrayList.add(0L);
    }

    public BatchGetProfileReq() {
        this.game_middle_info = null;
        this.game_plat_info = null;
        this.uid_list = null;
    }

    public BatchGetProfileReq(GameMiddleInfo game_middle_info, GamePlatInfo game_plat_info, ArrayList<Long> uid_list) {
        this.game_middle_info = game_middle_info;
        this.game_plat_info = game_plat_info;
        this.uid_list = uid_list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.game_middle_info = (GameMiddleInfo) jceInputStream.read(cache_game_middle_info, 0, false);
        this.game_plat_info = (GamePlatInfo) jceInputStream.read(cache_game_plat_info, 1, false);
        // Reads go in ascending tag order because the JCE stream is scanned forward to each
        // requested tag.
        this.uid_list = (ArrayList) jceInputStream.read(cache_uid_list, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GameMiddleInfo gameMiddleInfo = this.game_middle_info;
        if (gameMiddleInfo != null) {
            jceOutputStream.write(gameMiddleInfo, 0);
        }
        GamePlatInfo gamePlatInfo = this.game_plat_info;
        if (gamePlatInfo != null) {
            jceOutputStream.write(gamePlatInfo, 1);
        }
        ArrayList<Long> arrayList = this.uid_list;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }
}
