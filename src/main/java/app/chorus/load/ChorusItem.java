package app.chorus.load;

import app.task3.SingDownloadCallback;
import com.tencent.karaoke.common.notedata.LyricPack;
import com.tencent.ralroza.singloadservice.module.AbstractIxviToTask2;

/**
 * Base of the chorus load tasks: a sing-load task keyed by the chorus ugc id, with the lyric pack
 * it fills and the state of its file transfer.
 */
public abstract class ChorusItem extends AbstractIxviToTask2 {
    public String mUgcId;
    public LyricPack mLyricPack;
    /** 2 while a file transfer runs, 3 once a download callback has ended it. */
    public volatile int statusCode;

    public ChorusItem(String ugcId, SingDownloadCallback listener) {
        super(listener);
        mUgcId = ugcId;
    }

    /** The chorus is keyed by its ugc id. */
    public String getChorusId() {
        return mUgcId;
    }

    @Override
    public String getId() {
        return mUgcId;
    }
}
