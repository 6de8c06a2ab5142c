package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * Java serialization of this bean succeeds only if every element in the list is Serializable too.
 */
data class LiveClassifyBean(
    @u("categoryList")
    var list: List<LiveClassifyData>? = null,
    @u("followRedDot") var followRedDot: Int = 0 //关注红点
) : Serializable
