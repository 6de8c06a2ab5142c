/*
 * Declares a request with module UrlConfig.userUrl and path "/v1/Message/del_part_notice", whose
 * reply is read as a bare ResponseBean with no typed data.
 */
package app.message.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

public class DeletePartNoticeRequest extends BaseRequest<ResponseBean> {

    @Override
    public String getModule() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/Message/del_part_notice";
    }
}
