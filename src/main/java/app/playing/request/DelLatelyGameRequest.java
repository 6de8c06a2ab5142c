/*
 * Names an API request by its delLatelyGame endpoint path and returns null as its response type.
 */
package app.playing.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.net.base.ApiRequest;

public class DelLatelyGameRequest extends ApiRequest {
    @Override
    public String getPath() {
        return "/v1/homeapi/gameindex/delLatelyGame";
    }

    @Override
    public TypeReference getResponseType() {
        return null;
    }
}
