/*
 * Describes the image upload call to the image upload host at /cdnapp/universalUpload.php. The
 * nested TypeReference subclass lets Jackson parse the reply as ResponseBean wrapping
 * UploadImageResponseBean.
 */
package feedback.request

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.transaction.feedback.bean.UploadImageResponseBean
import com.galravex.legendbox.network.bean.ResponseBean

class UploadImageRequest : BaseRequest<ResponseBean<UploadImageResponseBean>>() {

    class UploadImageTypeReference : TypeReference<ResponseBean<UploadImageResponseBean>>()

    override fun getBaseUrl(): String = HttpConstant.image_upload

    override fun createTypeReference(): TypeReference<ResponseBean<UploadImageResponseBean>> {
        return UploadImageTypeReference()
    }

    override fun getPath(): String = "/cdnapp/universalUpload.php"
}
