/*
 * Defines the delComment API call: its path and a response read as a ResponseBean with no typed
 * payload.
 */
package app.detail.gift.request;

import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：删除评论
 */
public class DelCommentRequest extends ApiRequest<ResponseBean> {
    /**
     * With a raw ResponseBean, only the wrapper's own fields get a declared type.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/delComment";
    }
}
