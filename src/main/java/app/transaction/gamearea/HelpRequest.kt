package app.transaction.gamearea

import com.fasterxml.jackson.core.type.TypeReference
import app.net.base.ApiRequest
import app.net.base.ApiUrls

/**
 * Fetches help.txt from the transaction base URL as raw text. Parsing is switched off and no
 * response type is given, so the body is delivered as a String.
 */
class HelpRequest : ApiRequest<String>() {

    override fun getBaseUrl(): String {
        return ApiUrls.transactionUrl
    }

    override fun getPath(): String {
        return "help.txt"
    }

    override fun shouldParseResponse(): Boolean {
        return false
    }

    override fun getResponseType(): TypeReference<*>? {
        return null
    }
}
