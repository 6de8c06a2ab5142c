/*
 * Defines the myComment API call: its path and a response read as a ResponseBean wrapping a
 * GameDetailMyCommentResponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：我的评论
 */
public class MyCommentRequest extends ApiRequest<ResponseBean<GameDetailMyCommentResponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the full generic type at runtime, so Jackson can
     * build the inner comment response bean.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailMyCommentResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/myComment";
    }
}
