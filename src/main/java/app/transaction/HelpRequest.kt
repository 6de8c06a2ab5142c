/*
 * Describes the request for the trading help text: it targets the transaction URL, reads the body
 * as a plain unwrapped String, and supplies no type reference for parsing.
 */
package app.transaction

import app.network.base.BaseRequest
import app.client.common.network.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference

/**
 * 交易帮助说明链接
 */
class HelpRequest : BaseRequest<String>() {

    override fun getUrl(): String {
        return HttpConstant.transactionUrl
    }

    override fun isWrapResponse(): Boolean {
        return false
    }

    override fun getFileName(): String {
        return "help.txt"
    }

    override fun createTypeReference(): TypeReference<*>? {
        return null
    }
}
