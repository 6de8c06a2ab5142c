package com.galravex.legendbox.main.live.bean

/**
 * @desc   展示空布局
 */
class LiveAttentionIsEmptyData {

    /**
     * 是否为空
     */
    var isEmpty: Boolean? = false
    /**
     * 描述
     */
    var mContent: String? = null


}
