/*
 * Serializable holder for one login's account, nickname, phone number, token and uid; strings
 * start null, uid starts at 0.
 */
package com.galravex.legendbox.sdk.bean

import java.io.Serializable

/**
 * 登录数据模型
 */
class LoginBean : Serializable {
    var account: String? = null
    var nickname: String? = null
    var phoneNum: String? = null
    var token: String? = null
    var uid = 0
}
