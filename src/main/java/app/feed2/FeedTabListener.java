/*
 * Callbacks for feed tab changes, reselections and scrolls.
 */
package app.feed2;

public interface FeedTabListener {
    void onTabChanged();

    void onTabReselected();

    void onTabScrolled();

}
