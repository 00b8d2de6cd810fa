/*
 * Encodes and decodes an AppConfig plus two lists of long ids, uids and groupIds, at tags 0, 1 and
 * 2. The overloaded constructors fill fields from left to right. A caller that wants only groupIds
 * must use the three-argument form, or the no-argument form and then set the field.
 */
package zalrarix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

public class BatchGetTargetInfoReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public AppConfig appConfig = null;
    public static AppConfig cache_appConfig;
    public ArrayList<Long> uids = null;
    public static ArrayList<Long> cache_uids;
    public ArrayList<Long> groupIds = null;
    public static ArrayList<Long> cache_groupIds;

    public BatchGetTargetInfoReq() {
    }

    public BatchGetTargetInfoReq(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public BatchGetTargetInfoReq(AppConfig appConfig, ArrayList<Long> uids) {
        this.appConfig = appConfig;
        this.uids = uids;
    }

    public BatchGetTargetInfoReq(AppConfig appConfig, ArrayList<Long> uids, ArrayList<Long> groupIds) {
        this.appConfig = appConfig;
        this.uids = uids;
        this.groupIds = groupIds;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Reads follow the same ascending tag order that writeTo uses.
        this.appConfig = (AppConfig) inputStream.read(cache_appConfig, 0, false);
        this.uids = (ArrayList) inputStream.read(cache_uids, 1, false);
        this.groupIds = (ArrayList) inputStream.read(cache_groupIds, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.appConfig) {
            outputStream.write(this.appConfig, 0);
        }

        if (null != this.uids) {
            outputStream.write(this.uids, 1);
        }

        // Example: with uids = [7] and groupIds = null, writeTo emits tag 1 and, if appConfig is
        // set, tag 0. Tag 2 is skipped, so a reader finds nothing for groupIds.
        if (null != this.groupIds) {
            outputStream.write(this.groupIds, 2);
        }

    }

    static {
        cache_appConfig = new AppConfig();
        // Each id-list prototype holds a single 0L so the reader knows its elements are longs.
        cache_uids = new ArrayList();
        cache_uids.add(0L);
        cache_groupIds = new ArrayList();
        cache_groupIds.add(0L);
    }
}
