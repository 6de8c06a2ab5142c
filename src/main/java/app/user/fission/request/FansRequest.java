/*
 * Defines the fans-list call at /v1/User/fans on the forum host group, parsing the reply into a
 * ResponseBean of MyFansinfoBean. The anonymous TypeReference subclass keeps that generic type
 * available at runtime for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class FansRequest extends BaseRequest<ResponseBean<MyFansinfoBean>> {

    @Override
    public String getHostType() {
        return UrlConfig.forumUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<MyFansinfoBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/User/fans";
    }
}
