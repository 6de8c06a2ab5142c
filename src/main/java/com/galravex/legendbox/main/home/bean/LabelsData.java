/*
 * One selectable tag on the find-server page: label comes from tag_name, labelId from tag_id, and
 * a flag records whether the tag is selected.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏首页-找服-标签
 */

public class LabelsData {
    /**
     * 标签名称
     */
    @JsonProperty("tag_name")
    private String label;
    /**
     * 标签ID
     */
    @JsonProperty("tag_id")
    private int labelId;
    /**
     * 是否选中标签
     */
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public int getLabelId() {
        return labelId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
