/*
 * Defines the IsCanComment API call: its path and a response read as a ResponseBean wrapping a
 * CommentStatusResponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：是否可以评论
 */
public class IsCanCommentRequest extends ApiRequest<ResponseBean<CommentStatusResponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the nested type, so Jackson builds the status
     * bean rather than a generic map.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<CommentStatusResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/gameindex/IsCanComment";
    }
}
