/*
 * Wraps the searchResult array as SearchResultData items. With no setter, Jackson fills the
 * annotated private field directly.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchResultBean {
    @JsonProperty("searchResult")
    private List<SearchResultData> searchResultList;

    public List<SearchResultData> getSearchResultList() {
        return searchResultList;
    }
}
