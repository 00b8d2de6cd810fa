package app.social;

import base.ErrorListener;

import java.util.ArrayList;

/**
 * photoIdList names the photos the delete result applies to.
 */
public interface DeletePhotoListener extends ErrorListener {
    void onDeletePhotoResult(boolean success, ArrayList<String> photoIdList);
}
