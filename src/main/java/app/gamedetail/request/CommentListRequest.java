/*
 * Pairs the commentList endpoint path with its response type, so the reply is parsed as a
 * ResponseBean wrapping one GameDetailCommentResponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CommentListRequest extends BaseRequest<ResponseBean<GameDetailCommentResponseBean>> {

    /**
     * Subclassing TypeReference anonymously captures the full generic type for deserialization.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailCommentResponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/commentList";
    }
}
