package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏角色
 */
public class AreaRoleReponseBean {

    /**
     * Null if "role_list" is absent. An empty JSON array gives an empty list.
     */
    @JsonProperty("role_list")
    private List<RoleData> roleList;

    public List<RoleData> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleData> roleList) {
        this.roleList = roleList;
    }
}
