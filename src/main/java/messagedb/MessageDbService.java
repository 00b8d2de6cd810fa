package messagedb;

import app.db3.KaraokeDbService;

/**
 * The local store of the message lists, one shared instance.
 */
public class MessageDbService extends KaraokeDbService {
    public static volatile MessageDbService instance;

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
}
