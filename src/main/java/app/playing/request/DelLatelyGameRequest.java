package app.playing.request;

import app.net.base.ApiRequest;

/**
 * Request path for delLatelyGame; getResponseType returns null, so no response type is declared.
 */
public class DelLatelyGameRequest extends ApiRequest {
    @Override
    public String getPath() {
        return "/v1/homeapi/gameindex/delLatelyGame";
    }

    @Override
    public g.g.a.b.w.b getResponseType() {
        return null;
    }
}
