package messagedb;

import com.tencent.component.cache.database.DbCacheManager;

import java.util.ArrayList;
import java.util.List;

import app.db3.KaraokeDbService;
import message.MessageData;

/**
 * The local store of the message lists, one shared instance: the first page of each list is kept
 * so that it can be shown offline. Every call does nothing, or returns an empty list, while the
 * store is unavailable.
 */
public class MessageDbService extends KaraokeDbService {
    public static volatile MessageDbService instance;
    public final Object lock = new Object();

    public static MessageDbService getInstance() {
        if (instance == null) {
            synchronized (MessageDbService.class) {
                if (instance == null) {
                    instance = new MessageDbService();
                }
            }
        }
        return instance;
    }

    private DbCacheManager<MessageData> manager() {
        return ensureManager(MessageData.class, MessageData.TABLE);
    }

    public List<MessageData> getCachedMessages(int msgType) {
        DbCacheManager<MessageData> manager = manager();
        if (manager == null) {
            return new ArrayList<>();
        }
        synchronized (lock) {
            List<MessageData> list = manager.queryAllData("msg_type=" + msgType, "op_time desc", 0, -1);
            return list == null ? new ArrayList<>() : list;
        }
    }

    /** Replaces the cached list of msgType with the given messages. */
    public void saveMessages(List<MessageData> messages, int msgType) {
        DbCacheManager<MessageData> manager = manager();
        if (manager == null || messages == null) {
            return;
        }
        synchronized (lock) {
            manager.deleteData2("msg_type=" + msgType);
            manager.insertAllData(messages, 1);
        }
    }

    public void deleteMessage(long msgType, long opUid, long opTime, long index) {
        DbCacheManager<MessageData> manager = manager();
        if (manager == null) {
            return;
        }
        synchronized (lock) {
            manager.deleteData2("type_id=" + msgType + " and op_uid=" + opUid + " and op_time=" + opTime
                    + " and msg_index=" + index);
        }
    }

    public void clearMessages() {
        DbCacheManager<MessageData> manager = manager();
        if (manager == null) {
            return;
        }
        synchronized (lock) {
            manager.deleteData2("");
        }
    }
}
