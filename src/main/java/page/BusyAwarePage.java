package page;

/**
 * A screen that the popup framework asks before it shows a popup over it: whether it is busy now,
 * and which popup page type it is (a negative type shows nothing).
 */
public interface BusyAwarePage {

    boolean isPageBusy();

    int getCurrentPopupPageType();
}
