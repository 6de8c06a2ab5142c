/*
 * Pairs the IsCanComment endpoint under gameindex with its response type; the reply is parsed as a
 * ResponseBean wrapping a CommentStatusResponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CanCommentStatusRequest extends BaseRequest<ResponseBean<CommentStatusResponseBean>> {

    /**
     * The empty anonymous body is what lets Jackson see the full nested type at runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<CommentStatusResponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/gameindex/IsCanComment";
    }
}
