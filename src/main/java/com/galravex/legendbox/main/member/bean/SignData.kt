/*
 * Carries an amount, a text description and a state read from JSON, where the JSON key amount
 * binds to ticketMoney.
 */
package com.galravex.legendbox.main.member.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class SignData(
    /**
     * 金额
     */
    @param:JsonProperty(value = "amount")
    var ticketMoney: Int = 0,

    /**
     * 文字描述
     */
    @param:JsonProperty(value = "describe")
    var describe: String? = null,

    @param:JsonProperty(value = "state")
    var state: Int = 0
)
