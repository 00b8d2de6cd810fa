/*
 * A Glide decoder that turns a ByteBuffer into an ImageData carrying both a decoded Bitmap and an
 * InputStream over the same bytes. handles accepts every buffer, and unless the SwordProxy switch
 * takes over, decode wraps the result in a SimpleResource.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.data.ImageData;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 将图片转化为自定义Resource
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, ImageData> {

    public static String TAG = "ByteBufferToMyBitmapDecoder";

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Every buffer is accepted, so this decoder never declines a ByteBuffer source.
        return true;
    }

    @Nullable
    @Override
    public Resource<ImageData> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        // When the switch bit is set and the proxy supports the call, the proxy's result is
        // returned in place of a decoded resource.
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[281] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{source, width, height, options}, this, 55054);
            if (proxyResult.isSupported) {
                return (Resource) proxyResult.result;
            }
        }

        LogUtil.d(TAG, "ByteBufferToMyBitmapDecoder decode");
        // This stream reads from source itself, while decoding uses a duplicate that has its own
        // position, so decoding does not consume the bytes this stream will later deliver.
        InputStream is = ByteBufferUtil.toStream(source);
        // decodeStream returns null for data it cannot decode, and that null is stored as the
        // bitmap as is.
        Bitmap bitmap = BitmapFactory.decodeStream(ByteBufferUtil.toStream(source.duplicate()));
        ImageData image = new ImageData();
        image.setStream(is);
        image.setBitmap(bitmap);
        return new SimpleResource<ImageData>(image);
    }
}
