/*
 * Holds the app version payload Jackson maps from the app_* JSON keys: version string, download
 * url, status code and update notice, each readable through a getter.
 */
package app.ui.dialog;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VersionInfo {
    @JsonProperty("app_version")
    public String version;
    @JsonProperty("app_download_url")
    public String downloadUrl;
    @JsonProperty("app_status")
    public int status;
    @JsonProperty("app_update_notice")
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
