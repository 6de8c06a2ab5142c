/*
 * Describes one game role, together with the game and server it belongs to. Level, id, name and
 * avatar come from the JSON keys listed below.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 角色数据
 */
public class RoleData implements Serializable{

    //    level: 角色等级
    //    roleid: 角色ID
    //    rolename: 角色名称
    //    role_avatar :角色头像

    @JsonProperty("level")
    private int level;

    @JsonProperty("roleid")
    private String roleId;

    @JsonProperty("rolename")
    private String roleName;

    /**
     * The role_avatar key is stored as roleImg.
     */
    @JsonProperty("role_avatar")
    private String roleImg;

    private int gameId;

    private String gameName;

    private int serverId;

    private String serverName;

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

    public String getRoleImg() {
        return roleImg;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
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

    public void setRoleImg(String roleImg) {
        this.roleImg = roleImg;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
