package app.songdialog;

/** A song's download status as the song dialogs show it: 0 waiting, 1 downloading. */
public class SongStatusInfo {
    private int songStatus;

    public int getSongStatus() {
        return songStatus;
    }

    public void setSongStatus(int songStatus) {
        this.songStatus = songStatus;
    }
}
