/*
 * Parses the APK file directly: finds the ZIP end record, follows its central-directory offset to
 * the signing block just before it, and scans that block's id-value pairs for the channel id.
 * readInfo does this once and keeps the resulting map.
 */
package channel;

import android.content.Context;

import com.tencent.component.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel info that the packager writes into the APK signing block: a JSON object of
 * names to values under the block id 0x71777777. An APK without it yields no values.
 */
public final class ChannelUtil {
    private static final String TAG = "ChannelUtil";
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long EOCD_SIGNATURE = 0x06054b50L;
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    private static Map<String, String> info;

    private ChannelUtil() {
    }

    /** The value the APK's channel info holds under this name, or null. */
    public static String getChannelInfo(Context context, String name) {
        return readInfo(context).get(name);
    }

    private static synchronized Map<String, String> readInfo(Context context) {
        // The map is set before reading, so a failed parse leaves it empty and later calls return
        // it without reading the file again.
        if (info == null) {
            info = new HashMap<>();
            String apk = context.getApplicationInfo().sourceDir;
            if (apk != null) {
                try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
                    String json = readBlock(file.getChannel());
                    if (json != null) {
                        JSONObject object = new JSONObject(json);
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            info.put(key, object.optString(key));
                        }
                    }
                } catch (IOException | JSONException e) {
                    LogUtil.w(TAG, "no channel info in " + apk + ": " + e);
                }
            }
        }
        return info;
    }

    private static String readBlock(FileChannel channel) throws IOException {
        long size = channel.size();
        // The end record is 22 bytes plus a comment of at most 0xffff bytes, so only this tail can
        // hold it; a 1000-byte file is read whole.
        int tail = (int) Math.min(size, 22 + 0xffff);
        ByteBuffer end = read(channel, size - tail, tail);
        int eocd = -1;
        // Scans backwards and accepts a record only when its comment length (offset 20) reaches
        // exactly the file's end; with no comment, the record starts at tail - 22.
        for (int i = tail - 22; i >= 0; i--) {
            if ((end.getInt(i) & 0xffffffffL) == EOCD_SIGNATURE && end.getShort(i + 20) == tail - 22 - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        // Offset 16 holds where the central directory starts; the signing block must end right
        // there.
        long centralDir = end.getInt(eocd + 16) & 0xffffffffL;
        if (centralDir < 32) {
            return null;
        }
        // The block ends with its 8-byte size and two 8-byte magic values, and both magic values
        // must match.
        ByteBuffer footer = read(channel, centralDir - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        // The size leaves out the block's leading 8-byte size field, so the block starts at
        // centralDir - blockSize - 8, which must not be negative.
        if (blockSize < 24 || blockSize > centralDir - 8) {
            return null;
        }
        // The pairs lie between the leading size and the trailing size plus magic, hence blockSize
        // - 24 bytes.
        ByteBuffer pairs = read(channel, centralDir - blockSize, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            // Each pair is an 8-byte length and then a 4-byte id that the length includes; an
            // overrunning length abandons the block.
            if (length < 4 || length - 4 > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[(int) (length - 4)];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, "UTF-8");
            }
        }
        return null;
    }

    private static ByteBuffer read(FileChannel channel, long position, int length) throws IOException {
        // ZIP and signing-block fields are little-endian.
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("short read");
            }
        }
        // Flip makes readBlock's relative reads start at the first byte.
        buffer.flip();
        return buffer;
    }
}
