/*
 * Plain mutable record of an app's name, package name, icon URL, numeric id, install time and
 * version code. Every field is public, and each getter and setter reads or writes its field
 * directly with no checks, so null strings and zero values pass through unchanged.
 */
package app.cache.model;

public class AppRecord {

    public String name;
    public String packageName;
    public String iconUrl;
    public int id;
    public long installTime;
    public int versionCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
