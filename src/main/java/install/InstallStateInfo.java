package install;

/** The install state of an in-app update that the update manager reports (11: downloaded). */
public class InstallStateInfo {
    private final int installStatus;

    public InstallStateInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
