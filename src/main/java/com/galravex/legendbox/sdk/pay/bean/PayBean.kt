/*
 * Carries one payment order's details as plain mutable string fields, each starting empty, so an
 * unset field reads as an empty string, not null.
 */
package com.galravex.legendbox.sdk.pay.bean

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write out a whole order, provided every field
 * stays serializable.
 */
class PayBean: Serializable {
    /**
     * 游戏ID
     */
    var game_id: String = ""

    /**
     * 角色ID
     */
    var role_id: String = ""

    /**
     * 服务器ID
     */
    var server_id: String = ""

    /**
     * 角色名
     */
    var role_name: String = ""

    /**
     * 服务器名
     */
    var server_name: String = ""

    /**
     * 订单号
     */
    var trade_no: String = ""

    /**
     * 价格
     */
    var price: String = ""

    /**
     * 商品名称
     */
    var props_name: String = ""

    /**
     * 扩展信息
     */
    var payplatform2cp: String = ""
}
