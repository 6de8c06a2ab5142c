package com.galravex.legendbox.sdk.pay.bean

/**
 * @description 支付请求返回
 **/
data class PayResponseBean(

    /**
     * 接口返回支付单信息的json数据
     */
    var order: String? = "",

    /**
     * 拼装后的支付请求所需的加密参数
     */
    var data: String? = "",

    /**
     *  第三方支付地址
     */
    var url: String? = "",

    /**
     * BaseUrl
     */
    var referer: String? = "",

    /**
     * 返回的支付链接（H5支付时将该链接进行跳转拉起H5收银台）
     */
    var mWeb_url: String? = ""

)
