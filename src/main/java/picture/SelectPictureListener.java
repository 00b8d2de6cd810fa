package picture;

import androidx.annotation.Nullable;

import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData;

import java.util.List;

/**
 * Told when the user's pictures have been loaded again: the pictures from start, of total.
 */
public interface SelectPictureListener {
    void onPhotoReLoaded(@Nullable List<? extends PictureInfoCacheData> list, long start, long total);
}
