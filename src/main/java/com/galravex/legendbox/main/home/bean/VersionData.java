/*
 * One version option, with its id and name from JSON and a selected flag that starts false and has
 * no JSON mapping.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VersionData {

    private boolean selected;           //是否被选中; 默认为false
    /**
     * The id and name fields are public as well as having accessors, so code can change them
     * directly without going through the setters.
     */
    @JsonProperty("id")
    public int versionId;
    @JsonProperty("version_name")
    public String versionName;

    public int getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
