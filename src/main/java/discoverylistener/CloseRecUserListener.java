package discoverylistener;

import base.ErrorListener;

/** Told that a recommended user was closed (recommend_user.close). */
public interface CloseRecUserListener extends ErrorListener {
    void closeRecUser(int uid);
}
