package app.game.detail.contract;

import core.base.Presenter;

import java.util.List;

/**
 * 游戏详情开服页面Presenter接口
 */
public interface GameDetailServerView extends Presenter<GameDetailBaseView> {

    /**
     * 显示服务器列表
     *
     * @param count 服务器数量
     */
    void showServerList(int count);

    /**
     * 隐藏服务器列表
     */
    void hideServerList();

    /**
     * 获取服务器状态
     *
     * @param bean 服务器信息
     * @return 服务器状态
     */
    int getServerStatus(int bean);

    /**
     * 设置所选服务器
     *
     * @param id 服务器ID
     */
    void setSelectedServer(int id);

    /**
     * 是否已选择服务器
     *
     * @return 是否已选择
     */
    boolean isServerSelected();

    /**
     * Only an int named size is passed. This interface fixes no range or meaning for it, so an
     * implementation has to handle zero and any other value it may receive.
     */
    void showServerError(int size);

    /**
     * 显示列表为空的状态
     */
    void showEmptyServers();

    /**
     * 显示服务器详情
     *
     * @param id   服务器ID
     * @param name 服务器名称
     */
    void showServerDetail(int id, String name);

    /**
     * 更新服务器名称
     *
     * @param id   服务器ID
     * @param name 服务器名称
     */
    void updateServerName(int id, String name);

    /**
     * 获取服务器列表信息
     *
     * @return 服务器列表数据
     */
    List<Object> getServerItems();

    /**
     * 设置服务器数量
     *
     * @param count 服务器数量
     */
    void setServerCount(int count);

    /**
     * 设置服务器分页信息
     *
     * @param page 页码
     */
    void setServerPage(int page);

    /**
     * 获取服务器标签
     *
     * @param id 服务器ID
     * @return 服务器标签
     */
    String getServerLabel(int id);

    /**
     * 根据服务器ID显示服务器详情
     *
     * @param id 服务器ID
     */
    void showServerDetailById(int id);

}
