/*
 * Defines the addUserComment API call: its path and a response read as a ResponseBean holding a
 * GameDetailReplyInfo.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：添加用户评论
 */
public class AddUserCommentRequest extends ApiRequest<ResponseBean<GameDetailReplyInfo>> {
    /**
     * The anonymous TypeReference subclass keeps the generic argument so Jackson can build the
     * reply bean inside the wrapper.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailReplyInfo>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/addUserComment";
    }
}
