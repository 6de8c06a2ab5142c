/*
 * Pairs the userCommentList endpoint path with its response type; the reply is parsed as a
 * ResponseBean wrapping one GameDetailReplyReponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserCommentListRequest extends BaseRequest<ResponseBean<GameDetailReplyReponseBean>> {

    /**
     * Subclassing TypeReference anonymously keeps the generic type available at runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailReplyReponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/userCommentList";
    }
}
