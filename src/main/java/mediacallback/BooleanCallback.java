package mediacallback;

/** Told whether one-mix analysis turned the one-mix on. */
public interface BooleanCallback {
    void onToggled(boolean toggled);
}
