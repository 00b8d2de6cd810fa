/*
 * A plain bean of title, detail and priority, with getters and setters; priority reads -1 until
 * setPriority is called.
 */
package app.live.model;

public class TitledPriorityItem {
    public int priority = -1;
    public String title;
    public String detail;

    public String getDetail() {
        return detail;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
