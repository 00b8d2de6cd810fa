/*
 * Receives combined search results as a record list, or an error message and code.
 */
package app.search2;

import app.sword.RecordInfo;
import base.ErrorListener;

import java.util.List;

public interface AllSearchView extends ErrorListener {
    void setAllSearchData(List<RecordInfo> list);
    void setAllSearchError(String errMsg,String code);
}
