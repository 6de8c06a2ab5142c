package app.lorletra

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.network.bean.ResponseBean

class RandomLorleTraKeyRequest : BaseRequest<ResponseBean<LorleTraKeyBean>>() {

    override fun createTypeReference(): TypeReference<*> {
        // The anonymous subclass keeps the full generic type, so LorleTraKeyBean is deserialized
        // inside ResponseBean instead of being erased.
        return object : TypeReference<ResponseBean<LorleTraKeyBean>>() {}
    }

    override fun getBaseUrl(): String = HttpConstant.rootUrl

    override fun getPath(): String = "/v1/homeapi/Homeindex/randomQqQunKey"
}
