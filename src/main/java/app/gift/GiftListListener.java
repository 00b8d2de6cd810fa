/*
 * Adds to ErrorListener one callback that takes two Gift lists and an int.
 */
package app.gift;

import java.util.List;

import base.ErrorListener;
import meltezo.Gift;

public interface GiftListListener extends ErrorListener {
    void onGiftListChanged(List<Gift> list, List<Gift> list2, int i);
}
