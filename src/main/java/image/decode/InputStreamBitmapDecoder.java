/*
 * A Glide decoder that reads an InputStream fully into memory and returns an ImageData holding a
 * fresh stream over those bytes along with a Bitmap decoded from a second copy. The source stream
 * is read to its end, so its bytes are reachable afterwards only through the ImageData stream.
 */
package image.decode;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import app.image.data.ImageData;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将输入流转化为自定义的Resource类
 */
public class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, ImageData> {

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // TODO: Can we tell if the InputStream is an image?
        return true;
    }

    @Override
    public Resource<ImageData> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // When the switch bit is set and the proxy supports the call, the proxy's result is
        // returned and the source stream is not read.
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[282] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{source, width, height, options}, this, 55058);
            if (proxyResult.isSupported) {
                return (Resource) proxyResult.result;
            }
        }
        try {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // The stream is read in 8 KiB chunks: a 20,000-byte image arrives as 8192, 8192 and
            // 3616 bytes before read returns -1.
            byte[] buffer = new byte[8 * 1024];

            int bytesRead;

            while ((bytesRead = source.read(buffer)) > -1) {

                byteArrayOutputStream.write(buffer, 0, bytesRead);

            }

            byteArrayOutputStream.flush();

            // Each toByteArray call returns a separate copy, so the two streams keep independent
            // positions and decoding isTwo leaves isOne at its start.
            InputStream isOne = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            InputStream isTwo = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            ImageData image = new ImageData();
            image.setStream(isOne);
            image.setBitmap(BitmapFactory.decodeStream(isTwo));
            return new SimpleResource<>(image);
        } catch (Exception e) {
            // Any failure while reading or decoding, runtime exceptions included, is rethrown as
            // an IOException that keeps the original as its cause.
            throw new IOException("Cannot load RalroZaGlideNineBitmap from stream", e);
        }
    }
}
