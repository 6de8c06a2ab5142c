/*
 * Pairs the addComment endpoint path with the response type for BaseRequest: replies are read as a
 * ResponseBean wrapping one GameDetailCommentInfo.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.network.bean.ResponseBean;

public class AddCommentRequest extends BaseRequest<ResponseBean<GameDetailCommentInfo>> {

    /**
     * The anonymous subclass keeps the nested generic type available at runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailCommentInfo>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/addComment";
    }
}
