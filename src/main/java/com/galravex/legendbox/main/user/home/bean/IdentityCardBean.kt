/*
 * Pairs a record id with nested identity card details.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 身份证信息 bean
 */
class IdentityCardBean {

    @JsonProperty("id")
    var id :String?=null

    @JsonProperty("info")
    var info :IdentityCardData?=null


}
