package com.galravex.legendbox.main.community.richtext.bean

/**
 * 游戏
 */
data class GameBean(var gameId: Int = 0) : RichTextBaseBean()
