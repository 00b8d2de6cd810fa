package clock;

/** A job timer of the native WNS side, known by its id; DownloadNote keeps and starts it. */
public class AudienceVideoController extends DatingMessageCallback {
    private final String jobId;

    public AudienceVideoController(String jobId, long interval, ActivityRouter listener) {
        super(interval, listener);
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    @Override
    public void cancel() {
        super.cancel();
        DownloadNote.remove(this);
    }
}
