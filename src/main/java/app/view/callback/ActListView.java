/*
 * View callback that receives the ActInfo list to show, plus ErrorListener's error hook.
 */
package app.view.callback;

import competition.ActInfo;

import java.util.ArrayList;

import base.ErrorListener;

public interface ActListView extends ErrorListener {
    void showActs(ArrayList<ActInfo> actInfo);
}
