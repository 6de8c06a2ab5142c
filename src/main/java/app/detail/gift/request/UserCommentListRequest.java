/*
 * Defines the userCommentList API call: its path and a response read as a ResponseBean wrapping a
 * GameDetailReplyReponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：回复列表
 */
public class UserCommentListRequest extends ApiRequest<ResponseBean<GameDetailReplyReponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the nested generic type, so Jackson can build the
     * reply list bean inside the wrapper.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailReplyReponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/comment/userCommentList";
    }
}
