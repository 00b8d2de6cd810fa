/*
 * Callback that receives a whole string list, or single string items one at a time.
 */
package app.task3;

import java.util.ArrayList;

public interface StringListCallback {
    public void onListReceived(ArrayList<String> list);
    public void onItemReceived(String progress);
}
