/*
 * Plain data holder for one game role on a server: role name, id and level, server id and name,
 * game id and name, account, avatar, sex, job and a row number. Jackson maps the role name, id and
 * level from the snake_case JSON keys named on their fields. The other fields with getters and
 * setters keep their Java names as property names.
 */
package com.galravex.legendbox.main.transaction.select_game.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserGameRoleBean {
    @JsonProperty("role_name")
    private String roleName;//角色名称
    @JsonProperty("role_id")
    private String roleId;//角色id
    /**
     * The JSON key is role_level even though the field and its accessors are named level, so
     * renaming the accessors alone keeps the JSON key unchanged.
     */
    @JsonProperty("role_level")
    private int level;//角色等级
    private int serverId;//区服id
    private String serverName;//区服名称
    private int gameId;//	游戏ID
    private String gameName;	//游戏名称
    private String account	;//账号名称
    /**
     * The underscore name is kept in the accessors (getRole_avatar/setRole_avatar), so its
     * property name is role_avatar as written.
     */
    private String role_avatar;//	角色头像
    /**
     * sex, job and ROW_NUMBER have no getters or setters in this class.
     */
    private int sex;//	性别
    private int job;	//职业
    private int ROW_NUMBER;//	序号

    public String getAccount() {
        return account;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getLevel() {
        return level;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRole_avatar() {
        return role_avatar;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRole_avatar(String role_avatar) {
        this.role_avatar = role_avatar;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
