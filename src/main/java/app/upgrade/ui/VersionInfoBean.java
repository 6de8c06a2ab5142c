/*
 * Holds the app version info that Jackson maps from snake_case JSON keys into public fields, with
 * plain getters. appStatus is kept as a raw int code.
 */
package app.upgrade.ui;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VersionInfoBean{
    /**
     * app存储下载地址
     */
    @JsonProperty("app_download_url")
    public String downloadUrl;
    @JsonProperty("app_status")
    public int appStatus;
    /**
     * app升级下载说明
     */
    @JsonProperty("app_update_notice")
    public String updateNotice;
    /**
     * app版本号
     */
    @JsonProperty("app_version")
    public String appVersion;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public String getUpdateNotice() {
        return updateNotice;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
