/*
 * Request for the game category list, whose data is a list. The TypeReference carries
 * List<FindServiceBean> inside ResponseBean, which a plain class literal cannot express.
 */
package app.home.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

import app.network.base.BaseRequest;

// 游戏分类
public class GameSortRequest extends BaseRequest<ResponseBean<List<FindServiceBean>>> {

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<List<FindServiceBean>>>() {
        };
    }

    @Override
    public String path() {
        return "/v1/homeapi/FindGame/gameSort";
    }
}
