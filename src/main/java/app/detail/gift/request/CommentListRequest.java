/*
 * Defines the commentList API call: its path and a response read as a ResponseBean wrapping a
 * GameDetailCommentResponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：全部评论
 */
public class CommentListRequest extends ApiRequest<ResponseBean<GameDetailCommentResponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the full nested type at runtime, so Jackson can
     * build the inner response bean.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/commentList";
    }
}
