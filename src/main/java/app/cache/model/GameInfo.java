/*
 * Mutable description of one game: display text, category and tag, links, a sort index and an
 * enabled flag, size and count, progress, status, version and a timestamp. Fields are public and
 * most accessors pass values straight through. Only progress and status are boxed, and their
 * getters turn null into 0. InstallItem wraps one of these together with a forced flag.
 */
package app.cache.model;

public class GameInfo {

    public int id;
    public String name;
    public String subtitle;
    public String category;
    public String tag;
    public String summary;
    public String url;
    public String coverUrl;
    public String banner;
    public int sortIndex;
    public boolean enabled;
    public long size;
    public int count;
    /**
     * Boxed so a setter can store null; the field starts at 0, and getProgress still reports 0
     * after setProgress(null).
     */
    public Integer progress = 0;
    public Integer status = 0;
    public int version = 0;
    public long timestamp;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Unboxing a null Integer into an int would throw in callers, so null maps to 0; e.g. after
     * setProgress(null) this returns 0 while the public field itself holds null.
     */
    public Integer getProgress() {
        if (progress == null) {
            return 0;
        } else {
            return progress;
        }
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Same null-to-0 rule as getProgress: setStatus(null) followed by getStatus() gives 0, but
     * reading the public status field directly still yields null.
     */
    public Integer getStatus() {
        if (status == null) {
            return 0;
        } else {
            return status;
        }
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
