/*
 * Reports whether a share image was saved, with its path or an error.
 */
package share2;

public interface ImageSaveCallback {

    void onSaveSuccess(String absolutePath);

    void onSaveFailed(int code, String errMsg);
}
