package clock;

/** An alarm timer of the native WNS side, known by its id; AdapterHelper keeps and starts it. */
public class ActionRegistry extends DatingMessageCallback {
    private final String alarmId;

    public ActionRegistry(String alarmId, long interval, ActivityRouter listener) {
        super(interval, listener);
        this.alarmId = alarmId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    @Override
    public void cancel() {
        super.cancel();
        AdapterHelper.remove(this);
    }
}
