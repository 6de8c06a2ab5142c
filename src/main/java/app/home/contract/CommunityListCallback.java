package app.home.contract;

import com.galravex.legendbox.main.home.bean.CommunityListBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 社区列表数据回调接口
 */
public interface CommunityListCallback {
    /**
     * 社区列表数据加载成功回调
     */
    void onCommunityListLoaded(ResponseBean<CommunityListBean> response);
    
    /**
     * 数据获取失败回调
     */
    void onFailure(ResponseBean error);
}
