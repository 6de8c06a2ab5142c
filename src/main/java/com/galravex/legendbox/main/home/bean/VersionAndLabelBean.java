/*
 * Bundles two filter lists from JSON. Tags come from the "tagList" key as LabelsData. Versions
 * come as VersionData from a key named "versionList", matching the field name, since that field
 * has no annotation.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VersionAndLabelBean {

    @JsonProperty("tagList")
    private List<LabelsData> labelList;
    private List<VersionData> versionList;

    public List<LabelsData> getLabelList() {
        return labelList;
    }

    public List<VersionData> getVersionList() {
        return versionList;
    }

    public void setLabelList(List<LabelsData> labelList) {
        this.labelList = labelList;
    }

    public void setVersionList(List<VersionData> versionList) {
        this.versionList = versionList;
    }

}
