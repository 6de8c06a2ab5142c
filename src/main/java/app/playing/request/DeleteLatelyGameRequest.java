/*
 * Request descriptor that supplies the delete-recent-game endpoint path and returns null for its
 * response type reference.
 */
package app.playing.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;

public class DeleteLatelyGameRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "/v1/homeapi/gameindex/delLatelyGame";
    }

    @Override
    public TypeReference createTypeReference() {
        return null;
    }
}
