package nr;

import base.Logger2;

/** Where the download package writes its log (DownloadEnv.logger). */
public interface DownloadLogger extends Logger2 {
}
