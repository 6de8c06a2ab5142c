package com.galravex.legendbox.main.live.bean

/**
 * @desc   展示标题
 */
class LiveAttentionTitleData {

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 数量
     */
    var num: Int = 0
}
