package callback;

/** Told once the record service is bound and ready. */
public interface SuccessCallback {
    void onSuccess();
}
