/*
 * Contract for persisting gift resource state: validity of downloaded zips, per-URL enable flags,
 * daily download limits, the gifts directory and the full-fetch throttle timestamp.
 */
package app.gift.cache;

import app.gift7.GiftRecord;

import java.io.File;

public interface GiftResCacheStore {
    boolean canFetchAllRemote(long expired);

    void disableUrl(String url);

    boolean isAllowDownloadToday(GiftRecord giftRecord);

    File getRemoteGiftDir();

    void increaseDownloadCount(GiftRecord giftRecord);

    boolean isGiftResValid(GiftRecord giftRecord);

    boolean isUrlEnabled(String url);

    boolean saveGiftResData(GiftRecord giftRecord, File file);

    void updateLastFetchTime();
}
