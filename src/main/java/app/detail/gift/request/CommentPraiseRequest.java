/*
 * Defines the commentPraise API call: its path and a response read as a ResponseBean with no typed
 * payload.
 */
package app.detail.gift.request;

import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：评论点赞
 */
public class CommentPraiseRequest extends ApiRequest<ResponseBean> {
    /**
     * The raw ResponseBean carries no generic argument, so no specific payload class is set for
     * the reply's data.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/commentPraise";
    }
}
