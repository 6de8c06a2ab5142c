/*
 * Defines the changeByPhone call under UrlConfig.userUrl. It extends the raw BaseRequest, and
 * createTypeReference returns null, so it names no response type.
 */
package app.user.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;

public class ChangePhoneRequest  extends BaseRequest {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public String getApiPath() {
        return "/v2/UserInfo/changeByPhone";
    }

    @Override
    public TypeReference createTypeReference() {
        return null;
    }
}
