package ktv;

import app.db3.KaraokeDbService;

/**
 * The KTV room cache database, opened per user by DbCacheInitializer through init(uid).
 */
public class KtvDbService extends KaraokeDbService {
    private static volatile KtvDbService instance;

    public static KtvDbService getInstance() {
        if (instance == null) {
            synchronized (KtvDbService.class) {
                if (instance == null) {
                    instance = new KtvDbService();
                }
            }
        }
        return instance;
    }
}
