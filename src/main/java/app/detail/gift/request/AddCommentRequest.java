/*
 * Defines the addComment API call: its path and a response read as a ResponseBean holding one
 * GameDetailCommentInfo.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：添加评论
 */
public class AddCommentRequest extends ApiRequest<ResponseBean<GameDetailCommentInfo>> {
    /**
     * The anonymous TypeReference subclass keeps the nested generic type at runtime, which Jackson
     * needs to build the inner bean.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailCommentInfo>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/addComment";
    }
}
