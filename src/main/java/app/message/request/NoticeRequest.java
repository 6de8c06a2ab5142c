/*
 * Declares a request with module UrlConfig.userUrl and path "/v1/Message/notice", whose reply is
 * read as a ResponseBean carrying a MessageNotifyResponseBean.
 */
package app.message.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.message.bean.MessageNotifyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class NoticeRequest extends BaseRequest<ResponseBean<MessageNotifyResponseBean>> {

    @Override
    public String getModule() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<MessageNotifyResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/Message/notice";
    }
}
