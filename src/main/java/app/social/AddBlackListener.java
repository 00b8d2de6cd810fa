/*
 * Callback for the add-black result: a success flag and a message.
 */
package app.social;

import base.ErrorListener;

public interface AddBlackListener extends ErrorListener {
    void onAddBlackResult(boolean success, String message);
}
