/*
 * Describes the version-info API call: its request path, and a Jackson type reference that makes
 * the response parse as a ResponseBean wrapping VersionInfo.
 */
package app.ui.dialog;

import app.net.base.ApiRequest;

import com.galravex.legendbox.network.bean.ResponseBean;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 版本信息 request
 *
 */
public class VersionInfoRequest extends ApiRequest<ResponseBean<VersionInfo>> {
    @Override
    public String getPath() {
        return "/v1/homeapi/Init/versionInfo";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<VersionInfo>>(){};
    }

}
