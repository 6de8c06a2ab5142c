package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 可以评论
 */

public class GameDetailCanCommentInfo {
}
