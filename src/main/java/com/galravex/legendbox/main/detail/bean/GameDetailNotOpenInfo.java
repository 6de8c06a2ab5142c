package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 无评论数据时
 */

public class GameDetailNotOpenInfo {
    // 暂无评论
}
