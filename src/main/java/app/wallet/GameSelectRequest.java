/*
 * Describes the request for the user's game list, sent to the pay domain at a fixed path. Its JSON
 * response is read into a ResponseBean wrapping a GameSelectResponseBean.
 */
package app.wallet;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class GameSelectRequest extends BaseRequest<ResponseBean<GameSelectResponseBean>> {
    @Override
    public String getDomain() {
        return UrlConfig.payUrl;
    }

    @Override
    public String getPath() {
        return "v1/RoleInfo/AndroidUserGames";
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameSelectResponseBean>>() {
        };
    }
}
