package app.home.contract;

import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 版本标签数据回调接口
 * 定义获取版本和标签数据的回调方法
 * 
 */
public interface VersionLabelCallback {

    /**
     * 版本标签数据加载成功回调
     */
    void onVersionAndLabelLoaded(ResponseBean<VersionAndLabelBean> response);
    
    /**
     * 数据获取失败回调
     */
    void onFailure(ResponseBean error);
}
