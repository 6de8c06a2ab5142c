/*
 * One page of server-opening entries as returned by the server. current_page, last_page, per_page
 * and total describe the paging, and data holds the ServicesInfoData rows of the current page. The
 * fields are set independently, and nothing here checks them against each other or computes one
 * from another.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 开服信息 - 分页数据
 */

public class AboutServicesListData {
    /**
     * 当前页码
     */
    @JsonProperty(value = "current_page")
    private int currentPage;
    /**
     * 总数据条数
     */
    @JsonProperty(value = "total")
    private int totalNum;
    /**
     * 开服列表
     */
    @JsonProperty(value = "data")
    private List<ServicesInfoData> servicesInfoList;
    /**
     * 最后一页页码
     */
    @JsonProperty(value = "last_page")
    private int lastPage;
    /**
     * 每页条数
     */
    @JsonProperty(value = "per_page")
    private int pageNum;

    /**
     * For example, with total 45 and per_page 20, a server doing ordinary paging would report
     * last_page 3, and page 3 would hold the last 5 rows.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    /**
     * Despite the name, this is per_page, the number of rows on each page, not a page number.
     */
    public int getPageNum() {
        return pageNum;
    }

    public List<ServicesInfoData> getServicesInfoList() {
        return servicesInfoList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setServicesInfoList(List<ServicesInfoData> servicesInfoList) {
        this.servicesInfoList = servicesInfoList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
