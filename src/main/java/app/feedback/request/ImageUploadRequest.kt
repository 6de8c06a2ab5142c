/*
 * Describes the image upload request, which targets the separate image upload base URL rather than
 * the transaction server and reads back an UploadImageResponseBean inside a ResponseBean.
 */
package app.feedback.request

import app.net.base.ApiRequest
import app.net.base.ApiUrls
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

class ImageUploadRequest : ApiRequest<ResponseBean<UploadImageResponseBean>>() {
    override fun getBaseUrl(): String = ApiUrls.image_upload

    override fun getResponseType(): TypeReference<ResponseBean<UploadImageResponseBean>> = ImageUploadToken()

    override fun getPath() = "/cdnapp/universalUpload.php"

    class ImageUploadToken : TypeReference<ResponseBean<UploadImageResponseBean>>()
}
