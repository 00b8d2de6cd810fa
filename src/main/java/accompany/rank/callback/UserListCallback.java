/*
 * ErrorListener callback that receives a list of billboard user items and a source string.
 */
package accompany.rank.callback;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface UserListCallback extends ErrorListener {
    void showUsers(List<BillboardItem> users, String source);
}
