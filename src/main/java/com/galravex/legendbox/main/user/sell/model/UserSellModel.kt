/*
 * Sends the seller's goods requests: one list query and four per-commodity actions (take back,
 * take down, put on shelf, change price). Each one posts a form and reports through the attached
 * SellCallback. setView attaches the receiver and onDestroy clears it, and all replies go through
 * getView()?, so late replies are dropped. Every commodity action also sends charge_token, read
 * from UserInfoPrefs at call time, and each routes a failure to onResponseError.
 */
package com.galravex.legendbox.main.user.sell.model

import user.sell.callback.SellApi
import user.sell.callback.SellCallback
import user.sell.request.DownShelfRequest
import user.sell.request.GetSellListRequest
import user.sell.request.OnShelfRequest
import user.sell.request.TakeBackRequest
import user.sell.request.UpdatePriceRequest
import app.network.base.BaseRequest
import app.storage.UserInfoPrefs
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.network.bean.ResponseBean

class UserSellModel : BaseModel(), SellApi {

    private var view: SellCallback? = null

    fun setView(view: SellCallback?) {
        this.view = view
    }

    fun getView(): SellCallback? {
        return view
    }

    override fun onDestroy() {
        view = null
    }

    /**
     * Posts page, type and status. A null success body is dropped, and the view is not told.
     */
    override fun getUserSellGoods(type: Int, status: Int, page: Int) {
        val request = GetSellListRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<CollectionListBean>>() {
            override fun onSuccess(bean: ResponseBean<CollectionListBean>?) {
                if (bean != null) {
                    getView()?.onSellListLoaded(bean.data)
                }
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onResponseError(bean)
            }
        })
        val map = mutableMapOf<String, Any>(
            "page" to page,
            "type" to type,
            "status" to status
        )
        request.postParams(map)
    }

    /**
     * status is not sent to the server. It is only handed back to the view, unchanged, when the
     * request succeeds. The response body is ignored, even if null.
     */
    override fun postUserGoodsBack(commodity_id: Int, status: Int) {
        val request = TakeBackRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                getView()?.onFailure(status)
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onResponseError(bean)
            }
        })
        // The trade token is read on each call, so a token stored later is picked up by the next
        // request.
        val map = mutableMapOf<String, Any>(
            "commodity_id" to commodity_id,
            "charge_token" to UserInfoPrefs.getTradeToken()
        )
        request.postParams(map)
    }

    /**
     * Same flow as postUserGoodsBack, with the same form but through DownShelfRequest. status
     * again only returns to the view.
     */
    override fun postUserGoodsDownShelf(commodity_id: Int, status: Int) {
        val request = DownShelfRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                getView()?.onFailure(status)
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onResponseError(bean)
            }
        })
        val map = mutableMapOf<String, Any>(
            "commodity_id" to commodity_id,
            "charge_token" to UserInfoPrefs.getTradeToken()
        )
        request.postParams(map)
    }

    /**
     * Same form and callback handling as the take-down action, sent through OnShelfRequest.
     */
    override fun postUserGoodsOnShelf(commodity_id: Int, status: Int) {
        val request = OnShelfRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                getView()?.onFailure(status)
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onResponseError(bean)
            }
        })
        val map = mutableMapOf<String, Any>(
            "commodity_id" to commodity_id,
            "charge_token" to UserInfoPrefs.getTradeToken()
        )
        request.postParams(map)
    }

    /**
     * price is sent as the given string, without parsing or formatting. On success, status is
     * passed back to the view as in the other actions.
     */
    override fun updateGoodsPrice(commodity_id: Int, price: String, status: Int) {
        val request = UpdatePriceRequest()
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(bean: ResponseBean<Any>?) {
                getView()?.onFailure(status)
            }

            override fun onError(bean: ResponseBean<*>?) {
                getView()?.onResponseError(bean)
            }
        })
        val map = mutableMapOf<String, Any>(
            "commodity_id" to commodity_id,
            "price" to price,
            "charge_token" to UserInfoPrefs.getTradeToken()
        )
        request.postParams(map)
    }
}
