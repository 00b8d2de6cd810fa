/*
 * Turns a photo path carried in an Intent into a base64 data URI string. buildBase64DataUri reads
 * the "photo_path" extra and asks getFileExtension for the path's extension, which becomes the
 * image subtype in the URI. It then reads the whole file and encodes it. Each method first checks
 * one switch bit and, if SwordProxy reports the call supported, returns the proxy's result instead
 * of running its own code.
 */
package jsbridge.image;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.Base64Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUriHelper {
    /**
     * 返回文件名中最后一个“.”之后的部分，路径为空或文件名没有扩展名时返回null
     */
    public static String getFileExtension(String imagePath) {
        byte[] switches9 = SwordSwitches.switches9;
        // Bit 3 of switches9[36] gates the proxy call; the proxy result is used only when
        // isSupported is true.
        if (switches9 != null && (switches9[36] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(imagePath, null, 19492);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        LogUtil.i("KaraJsAction", "getSchemeByPath, imagePath: " + imagePath);
        if (StringUtils.isEmpty(imagePath)) {
            return null;
        }

        // Splits the file name on a literal dot. "/sdcard/a.png" gives "png". A file name with
        // no extension, or made only of dots, returns null.
        String[] imageNames = imagePath.substring(imagePath.lastIndexOf('/') + 1).split("\\.");
        // Only the last piece is kept, so "/sdcard/a.tar.gz" gives "gz" and "/sdcard/photo" gives
        // null.
        if (imageNames.length < 2) {
            return null;
        } else {
            return imageNames[imageNames.length - 1];
        }
    }

    public static String buildBase64DataUri(Intent photoIntent) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[35] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(photoIntent, null, 19484);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        LogUtil.i("KaraJsAction", "handlImageUri , photoIntent: " + photoIntent);
        // Start time for the total-cost log written just before returning.
        Long startTimeMS = System.currentTimeMillis();
        if (photoIntent == null) {
            LogUtil.e("KaraJsAction", "photoIntent is null.");
            return null;
        }
        Bundle bundle = photoIntent.getExtras();
        // A null bundle returns null before the "photo_path" lookup, so the getExtras() call on
        // the next line works on a non-null bundle.
        if(bundle == null) return null;

        String imagePath = photoIntent.getExtras().getString("photo_path");
        LogUtil.i("KaraJsAction", imagePath);
        if (StringUtils.isEmpty(imagePath)) {
            LogUtil.e("KaraJsAction", "imagePath is null or empty.");
            return null;
        }

        // The extension comes from the path text only, not the file's bytes; "png" yields a URI
        // that starts with "data:image/png;base64,".
        String strImageScheme = getFileExtension(imagePath);
        LogUtil.d("KaraJsAction", "strImageScheme: " + strImageScheme);
        if (StringUtils.isEmpty(strImageScheme)) {
            LogUtil.e("KaraJsAction", "strImageScheme is null or empty.");
            return null;
        }

        String strBase64Img = null;
        FileInputStream fis = null;
        try {
            File file = new File(imagePath);
            /* Read the image file and encode it to base64; failures are handled in the catch blocks below */
            if (file.exists()) {
                // The buffer is sized to the file length at this moment, cast to int.
                byte[] bytearray = new byte[(int) file.length()];
                fis = new FileInputStream(file);
                // Only the byte count that this single read reports is passed to the encoder.
                int len = fis.read(bytearray);
                String encodedImg = Base64Util.encodeToString(bytearray, 0, len, 2);
                if (StringUtils.isEmpty(encodedImg)) {
                    LogUtil.e("KaraJsAction", "strBase64Img is null or empty");
                    return null;
                } else {
                    strBase64Img = "data:image/" + strImageScheme + ";base64," + encodedImg;
                    LogUtil.i("KaraJsAction", "file.length:" + file.length() +
                            ", strBase64Img.length: " + encodedImg.length());
                }
            } else {
                LogUtil.e("KaraJsAction", "file not exist.");
                return null;
            }
        } catch (FileNotFoundException e) {
            LogUtil.e("KaraJsAction", "FileNotFoundException", e);
        } catch (IOException e) {
            LogUtil.e("KaraJsAction", "IOException", e);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError a garbage collection is requested before logging.
            System.gc();
            LogUtil.e("KaraJsAction", "OutOfMemoryError", e);
        } catch (Exception e) {
            LogUtil.e("KaraJsAction", "OutOfMemoryError", e);
        } finally {
            // fis stays null when the file did not exist or opening it threw, so close is skipped.
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil.e("KaraJsAction", "exception occurred while close fis", e);
                }
            }
        }

        LogUtil.i("KaraJsAction", "total cost: " + (System.currentTimeMillis() - startTimeMS) + "(ms)");
        return strBase64Img;
    }
}
