/*
 * Carries three string-to-integer maps and one int, encoded with JCE under tags 0 to 3. At class
 * load, static prototype maps with one entry each are built. readFrom passes them to the reader as
 * key and value type templates. writeTo always writes the int at tag 1 but writes each map only
 * when it is non-null.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskDownLoadInfo extends JceStruct {
    /**
     * These static templates are used by every instance's readFrom. Altering them changes every
     * later decode of this class.
     */
    public static Map<String, Integer> cache_mapTaskDownLoadNum;
    public static Map<String, Integer> cache_mapTaskStatus;
    public static Map<String, Integer> cache_mapTaskStatusUpdateTs;
    private static final long serialVersionUID = 0;
    public Map<String, Integer> mapTaskDownLoadNum = null;
    public int i32UpdateTs = 0;
    public Map<String, Integer> mapTaskStatus = null;
    public Map<String, Integer> mapTaskStatusUpdateTs = null;

    static {
        // Each prototype holds a single String-to-Integer entry. That entry supplies the key and
        // value types the reader needs for the matching tag.
        cache_mapTaskDownLoadNum = new HashMap<>();
        cache_mapTaskDownLoadNum.put("", 0);
        cache_mapTaskStatus = new HashMap<>();
        cache_mapTaskStatus.put("", 0);
        cache_mapTaskStatusUpdateTs = new HashMap<>();
        cache_mapTaskStatusUpdateTs.put("", 0);
    }

    public TaskDownLoadInfo() {
    }

    public TaskDownLoadInfo(Map<String, Integer> mapTaskDownLoadNum) {
        this.mapTaskDownLoadNum = mapTaskDownLoadNum;
    }

    /**
     * The constructors follow tag order: the download map at 0, the int at 1, then the two status
     * maps at 2 and 3.
     */
    public TaskDownLoadInfo(Map<String, Integer> mapTaskDownLoadNum, int i32UpdateTs) {
        this.mapTaskDownLoadNum = mapTaskDownLoadNum;
        this.i32UpdateTs = i32UpdateTs;
    }

    public TaskDownLoadInfo(Map<String, Integer> mapTaskDownLoadNum, int i32UpdateTs, Map<String, Integer> mapTaskStatus) {
        this.mapTaskDownLoadNum = mapTaskDownLoadNum;
        this.i32UpdateTs = i32UpdateTs;
        this.mapTaskStatus = mapTaskStatus;
    }

    public TaskDownLoadInfo(Map<String, Integer> mapTaskDownLoadNum, int i32UpdateTs, Map<String, Integer> mapTaskStatus, Map<String, Integer> mapTaskStatusUpdateTs) {
        this.mapTaskDownLoadNum = mapTaskDownLoadNum;
        this.i32UpdateTs = i32UpdateTs;
        this.mapTaskStatus = mapTaskStatus;
        this.mapTaskStatusUpdateTs = mapTaskStatusUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTaskDownLoadNum = (Map) jceInputStream.read(cache_mapTaskDownLoadNum, 0, false);
        // The int read passes the current i32UpdateTs as its fallback, so the value is kept when
        // tag 1 is missing.
        this.i32UpdateTs = jceInputStream.read(this.i32UpdateTs, 1, false);
        this.mapTaskStatus = (Map) jceInputStream.read(cache_mapTaskStatus, 2, false);
        this.mapTaskStatusUpdateTs = (Map) jceInputStream.read(cache_mapTaskStatusUpdateTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapTaskDownLoadNum != null) {
            jceOutputStream.write(this.mapTaskDownLoadNum, 0);
        }
        // Unlike the maps, the int is written without a guard. Tag 1 is present even when
        // i32UpdateTs is 0.
        jceOutputStream.write(this.i32UpdateTs, 1);
        if (this.mapTaskStatus != null) {
            jceOutputStream.write(this.mapTaskStatus, 2);
        }
        if (this.mapTaskStatusUpdateTs != null) {
            jceOutputStream.write(this.mapTaskStatusUpdateTs, 3);
        }
    }
}
