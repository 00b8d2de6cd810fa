/*
 * Callbacks for an upload's progress updates and its final outcome.
 */
package upload4;

public interface UploadListener {
    public abstract void onUploadEnd(int flags,int errno,long offset,long total,boolean isSuccess,String err);

    public abstract void onUploadProgress(int i);
}
