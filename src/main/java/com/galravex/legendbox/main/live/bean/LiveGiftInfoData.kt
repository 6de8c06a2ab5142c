package com.galravex.legendbox.main.live.bean

/**
 * Description: 礼物展示逻辑实体类
 */
class LiveGiftInfoData {

    /**
     * 赠送者uid
     */
    var uid: Int = 0
    /**
     * 赠送者昵称
     */
    var nickname: String? = null
    /**
     * 礼物 id
     */
    var giftId: Int = -1
    /**
     * 赠送者头像
     */
    var photo: String? = null
    /**
     * 礼物名称
     */
    var giftName: String? = null
    /**
     * 礼物图标
     */
    var giftIcon: String? = null
    /**
     * 礼物数量
     */
    var giftCount: Int = 0
    /**
     * 礼物动画
     */
    var animationFile: String? = null
    /**
     * 赠送礼物总数
     */
    var giftComboCount: Int = 0
}
