package com.galravex.legendbox.main.user.info.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One recommended avatar. Jackson maps the JSON keys id, head_img and name onto these fields. The
 * selected flag is not part of the JSON; the list screen sets it.
 */
public class RecommendPhotoInfo {

    @JsonProperty("id")
    private int id;

    @JsonProperty("head_img")
    private String photoUrl;

    @JsonProperty("name")
    private String name;

    @JsonIgnore
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getName() {
        return name;
    }

    @JsonIgnore
    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonIgnore
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
