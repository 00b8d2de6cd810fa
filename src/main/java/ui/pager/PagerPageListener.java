/*
 * Pager page contract: supplies a view with RelativeLayout parameters, takes the current page and
 * receives scroll, selection and scroll-state events.
 */
package ui.pager;

import android.view.View;
import android.widget.RelativeLayout;

public interface PagerPageListener {

    RelativeLayout.LayoutParams getParams();

    View getView();

    void setCurrentPage(int currentPage);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
