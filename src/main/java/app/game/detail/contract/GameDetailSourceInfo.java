package app.game.detail.contract;

/**
 * 游戏来源信息接口
 */
public interface GameDetailSourceInfo {

    /**
     * 获取来源名称
     *
     * @return 来源名称字符串
     */
    String getName();

    /**
     * 获取数量
     *
     * @return 来源数量
     */
    int getCount();

    /**
     * 获取下载地址
     *
     * @return 下载地址字符串
     */
    String getUrl();

    /**
     * 设置状态
     *
     * @param status 状态码
     */
    void setStatus(int status);

}
