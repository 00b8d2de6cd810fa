/*
 * Wraps a shared UploadManager in a lazily created singleton that starts file uploads and cancels
 * them by key. setUploadConfig stores an upload type and a business id, which every later
 * startUpload call uses. startUpload checks its inputs, hashes and sizes the file, and passes
 * everything to UploadManager.upload. It then writes the returned key back into the
 * WnsUploadRequest so that the request's responses can be matched to the task.
 */
package upload;

import android.text.TextUtils;

import com.lordaren.karaoke.upload.UploadManager;

import app.upload.UploadLogger;

import app.upload8.UploadCallback;

import java.io.File;

import upload5.Checksums;
import upload5.UploadContext;

public class UploadService2 {

    public static volatile UploadService2 instance;

    public String bizId;
    public int uploadType = 0;
    public final UploadManager uploadManager = UploadManager.getInstance();


    public UploadService2() {
        uploadManager.init();
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, so the constructor's uploadManager.init runs only once.
     */
    public static UploadService2 getInstance() {
        if (instance == null) {
            synchronized (UploadService2.class) {
                if (instance == null) {
                    instance = new UploadService2();
                }
            }
        }
        return instance;
    }

    /**
     * These values are shared by all later uploads; a null logger keeps whatever logger
     * UploadContext already has.
     */
    public void setUploadConfig(int uploadType, String bizId, UploadLogger logger) {
        this.uploadType = uploadType;
        this.bizId = bizId;
        if (logger != null) {
            UploadContext.setLogger(logger);
        }
    }

    /**
     * @param filePath       文件位置
     * @param uploadRequest  上传前置请求和上传后置请求
     * @param uploadCallback 上传结果回调
     * @return 上传任务的 TaskId，参数无效时返回 -1
     */
    public long startUploadSimple(String filePath, int uploadSpeed, int forbidNetType, String requestName, String extraHeader, WnsUploadRequest uploadRequest, UploadCallback uploadCallback) {
        // Same as startUpload, with no product id and a file id of 0.
        return startUpload(filePath, uploadSpeed, forbidNetType, requestName, extraHeader, uploadRequest, null, 0, uploadCallback);
    }

    /**
     * @param filePath       文件位置
     * @param uploadRequest  上传前置请求和上传后置请求
     * @param uploadCallback 上传结果回调
     * @return 上传任务的 TaskId，参数无效时返回 -1
     */
    public long startUpload(String filePath, int uploadSpeed, int forbidNetType, String requestName, String extraHeader, WnsUploadRequest uploadRequest, String productId, long fileId, UploadCallback uploadCallback) {
        if (TextUtils.isEmpty(filePath) || uploadRequest == null || uploadCallback == null) {
            return -1;
        }
        File uploadFile = new File(filePath);
        String md5 = Checksums.compute(uploadFile).getMd5();
        // File.length yields 0 when the path does not exist.
        long fileSize = uploadFile.length();
        String fileType = UploadManager.getFileType(filePath);
        long uploadKey = uploadManager.upload(true, uploadRequest, filePath, null,
                null, md5, fileSize, uploadSpeed, 0,
                0,
                Long.toString(uploadRequest.getUid()), bizId, null,
                null,
                fileType, forbidNetType, requestName,
                extraHeader, uploadType, productId, fileId,
                uploadCallback);
        // Until this line the request's task id keeps its previous value (0 for a new request), so
        // any response it routes before then carries that value.
        uploadRequest.setTaskId(uploadKey);
        return uploadKey;
    }

    public void cancelTask(long uploadKey) {
        uploadManager.cancel(uploadKey, 0);
    }
}
