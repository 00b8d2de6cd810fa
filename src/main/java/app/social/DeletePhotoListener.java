package app.social;

import base.ErrorListener;

import java.util.ArrayList;

/**
 * photoIdList names the photos the delete result applies to.
 */
/** Its listeners take the result under one of two names; the first hands it on to the second. */
public interface DeletePhotoListener extends ErrorListener {
    default void onDeletePhotoResult(boolean success, ArrayList<String> photoIdList) {
        setDeleteResult(success, photoIdList);
    }

    default void setDeleteResult(boolean success, ArrayList<String> photoIdList) {
    }
}
