/*
 * Pairs the replyPraise endpoint path with a raw ResponseBean response type, so the reply's
 * payload carries no declared type.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class ReplyPraiseRequest extends BaseRequest<ResponseBean> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/comment/replyPraise";
    }
}
