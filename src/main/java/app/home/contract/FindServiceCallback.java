package app.home.contract;

import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

/**
 * 发现服务数据回调接口
 */
public interface FindServiceCallback {
    /**
     * 发现服务数据加载成功回调
     */
    void onServicesLoaded(ResponseBean<List<FindServiceBean>> response);
    
    /**
     * 数据获取失败回调
     */
    void onFailure(ResponseBean error);
}
