package app.home.contract;

/**
 * 版本标签监听器接口
 * 定义版本和标签选择的监听方法
 * 
 */
public interface VersionLabelListener {
    
    /**
     * 绑定回调监听器
     */
    void bindCallback(VersionLabelCallback callback);
    
    /**
     * 清除已选择的项目
     */
    void clearSelection();
}
