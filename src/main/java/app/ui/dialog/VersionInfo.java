package app.ui.dialog;

import g.g.a.a.u;

/**
 * Fields are public as well as exposed through getters. Status stays 0 until it is assigned.
 */
public class VersionInfo {
    @u("app_version")
    public String version;
    @u("app_download_url")
    public String downloadUrl;
    @u("app_status")
    public int status;
    @u("app_update_notice")
    public String updateNotice;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateNotice() {
        return updateNotice;
    }
}
