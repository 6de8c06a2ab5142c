/*
 * Sends an image upload request and forwards its outcome to the single callback stored in the
 * model. The callback is read only when a response arrives, so clearing it in onDestroy silences
 * responses still in flight.
 */
package com.galravex.legendbox.main.transaction.feedback.model

import app.feedback.request.ImageUploadRequest
import app.net.base.ApiRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

open class UploadImageModel : BaseModel() {
    private var callback: UploadImageCallback? = null
    override fun onDestroy() {
        callback = null
    }

    fun setUploadCallback(callback: UploadImageCallback) {
        this.callback = callback
    }

    /**
     * map is set as the request parameters, while params is passed to uploadImages.
     */
    fun uploadImage(params: Map<String, Any>, map: Map<String, Any>?) {
        val request = ImageUploadRequest()
        request.setParams(map)
        request.callback = object :
            ApiRequest.RequestCallback2<ResponseBean<UploadImageResponseBean>>() {
            override fun onError(responseBean: ResponseBean<*>?) {
                // The error bean is cast unchecked to ResponseBean<Any>? to match the callback
                // signature.
                callback?.onUploadError(responseBean as ResponseBean<Any>?)
            }

            override fun onSuccess(responseBean: ResponseBean<UploadImageResponseBean>?) {
                // A null success response fires no callback at all.
                if (responseBean != null) {
                    callback?.onUploadSuccess(responseBean.data, this.params)
                }
            }
        }
        request.uploadImages(params)
    }

    interface UploadImageCallback {
        fun onUploadSuccess(data: UploadImageResponseBean?, params: Map<String, Any>?)
        fun onUploadError(responseBean: ResponseBean<Any>?)
    }
}
