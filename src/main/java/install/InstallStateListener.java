package install;

/** Hears each install state change of an in-app update. */
public interface InstallStateListener {
    void onStateUpdate(InstallStateInfo state);
}
