package callback;

import base.ErrorListener;

/** Told the result of deleting a work: the server's code (0 deleted), its message and the work's id. */
public interface UgcDeleteListener extends ErrorListener {
    void onDeleteResult(int errCode, String key, String strUgcId);
}
