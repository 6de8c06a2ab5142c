/*
 * Adapts two lambdas to a Callback2 for post title lists: success receives the list and defeat
 * receives the error response. A success response whose data is null calls neither lambda.
 */
package com.galravex.legendbox.main.community.model

import app.network.base.BaseRequest
import com.galravex.legendbox.main.community.bean.PostTitleData
import com.galravex.legendbox.network.bean.ResponseBean

class PostTitleCallback(
    private val success: (result: List<PostTitleData>) -> Unit,
    private val defeat: (result: ResponseBean<*>) -> Unit
) : BaseRequest.Callback2<ResponseBean<List<PostTitleData>>>() {
    override fun onSuccess(data: ResponseBean<List<PostTitleData>>) {
        success(data.data ?: return)
    }

    override fun onError(data: ResponseBean<*>) {
        defeat(data)
    }
}
