package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 分割线
 */

public class GameDetailLineInfo {
}
