/*
 * Describes a single API call. The user host from ApiUrls is joined with a fixed path for another
 * user's download record, and the reply is parsed into a ResponseBean wrapping
 * OtherUserPlayedGameResponseBean.
 */
package app.home.presenter.detail;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.fasterxml.jackson.core.type.TypeReference;

public class OtherUserDownloadRecordRequest extends ApiRequest<ResponseBean<OtherUserPlayedGameResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/OtherUserPage/user_download_record";
    }

    @Override
    public TypeReference<ResponseBean<OtherUserPlayedGameResponseBean>> getResponseType() {
        // The anonymous subclass keeps the nested generic type available at runtime, so Jackson
        // can build the full response type.
        return new TypeReference<ResponseBean<OtherUserPlayedGameResponseBean>>() {
        };
    }
}
