/*
 * Pairs the addUserComment endpoint path with its response type, so the reply is read as a
 * ResponseBean wrapping one GameDetailReplyInfo.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.network.bean.ResponseBean;

public class AddUserCommentRequest extends BaseRequest<ResponseBean<GameDetailReplyInfo>> {

    /**
     * An anonymous TypeReference subclass preserves the generic type that erasure would drop.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailReplyInfo>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/addUserComment";
    }
}
