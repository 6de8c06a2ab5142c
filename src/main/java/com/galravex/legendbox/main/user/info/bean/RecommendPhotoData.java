/*
 * A Jackson holder that turns the headImgList JSON array into a list of RecommendPhotoInfo; the
 * list is null if the key is absent.
 */
package com.galravex.legendbox.main.user.info.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RecommendPhotoData {

    @JsonProperty("headImgList")
    private List<RecommendPhotoInfo> recommendPhotoList;

    public List<RecommendPhotoInfo> getRecommendPhotoList() {
        return recommendPhotoList;
    }

    public void setRecommendPhotoList(List<RecommendPhotoInfo> recommendPhotoList) {
        this.recommendPhotoList = recommendPhotoList;
    }
}
