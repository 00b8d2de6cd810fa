/*
 * Decrypts an encrypted audio cache file into a plain copy through the native KaraMediaCrypto
 * codec, and exposes a lazily created shared instance. readAndDecrypt streams the source in fixed
 * chunks, decrypts each chunk at its byte offset and writes it out, and deletes the target when
 * any step fails. Both methods first check a bit in SwordSwitches.switches20, and when it is set
 * and SwordProxy reports support they return the proxy result instead.
 */
package media.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.KaraMediaCrypto;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioFileUtil {

    /**
     * Built once at class load from getLorveTiaPath, so the opus cache directory is resolved, and
     * created if missing, the first time this class is used.
     */
    public static final String tempPath = CacheUtil.getLorveTiaPath()
            + File.separator + "temp";
    private static final String TAG = "AudioFileUtil";
    public static AudioFileUtil instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; a supported proxy
     * result is returned without touching the cached field.
     */
    public synchronized static AudioFileUtil getInstance() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[10] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 45686);
            if (ret.isSupported) {
                return (AudioFileUtil) ret.result;
            }
        }
        if (instance == null) {
            instance = new AudioFileUtil();
        }
        return instance;
    }

    /**
     * 读入加密的音频文件并解密写入新文件
     */
    public boolean readAndDecrypt(String sourcePath, String targetPath) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[21] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{sourcePath, targetPath}, this, 45769);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }
        // Reports failure for a null or empty source path, or for a source that does not exist,
        // before the target is touched.
        if (TextUtils.isEmpty(sourcePath)) {
            return false;
        }
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists()) {
            return false;
        }
        // The target and its parent directories are created up front; an existing target is
        // truncated when the FileOutputStream below opens it.
        File file = new File(targetPath);
        if (!file.exists()) { // 如无则新创建
            try {
                if (file.getParentFile() != null)
                    file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                LogUtil.e(TAG, "saveAndEncrypt create file failed!", e);
                return false;
            }
        }
        // This is thread CPU time, not wall-clock time, so the logged duration leaves out time the
        // thread spent blocked.
        long time = SystemClock.currentThreadTimeMillis();
        FileInputStream in = null;
        FileOutputStream out = null;
        KaraMediaCrypto crypto = null;
        // release is only attempted once java_init has completed
        boolean cryptoInited = false;
        boolean ret1 = true;
        LogUtil.d(TAG, "start readAndDecrypt ------------>");
        try {
            in = new FileInputStream(sourcePath);
            out = new FileOutputStream(file);

            byte[] buf = new byte[8192];
            crypto = new KaraMediaCrypto();
            crypto.java_init();
            cryptoInited = true;
            while (true) {
                // read returns -1 at end of file, which reaches the else branch and ends the loop
                // with success.
                int count = in.read(buf);
                if (count > 0) {
                    try {
                        // The output position equals the number of bytes written so far, which is
                        // this chunk's offset in the source, e.g. 16384 for the third full
                        // 8192-byte chunk. buf is written afterwards, so decrypt works on it in
                        // place.
                        int i = crypto.decrypt((int) out.getChannel().position(), buf, count);
                        if (i < 0) {// 解密失败
                            LogUtil.w(TAG, "Cache File decrypt error -> " + i);
                            ret1 = false;
                            break;
                        } else {
                            out.write(buf, 0, count);
                        }
                    } catch (UnsatisfiedLinkError error) {
                        LogUtil.d(TAG, "native method error!", error);
                        break;
                    }
                } else {
                    ret1 = true;
                    break;
                }
            }
            out.flush();
        } catch (Throwable e) {
            LogUtil.w(TAG, "Decrypt opus file failed!", e);
            ret1 = false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A failed run removes the target so that no partly decrypted file is left for callers
            // to read.
            if (!ret1 && file.exists()) {
                file.delete();
            }
            if (crypto != null && cryptoInited) {
                try {
                    crypto.java_release();
                } catch (UnsatisfiedLinkError error) {
                }
            }
        }
        LogUtil.d(TAG, "end readAndDecrypt ---------> "
                + (SystemClock.currentThreadTimeMillis() - time));
        return ret1;
    }

}
