/*
 * Mutable role record reported through BoxSdkManager.createRole; every field defaults to zero or
 * null.
 */
package com.galravex.legendbox.sdk.bean

data class GameRoleBean(
    /** 游戏id */
    var gameId: Int = 0,
    /** 区域id */
    var areaId: String? = null,
    /** 区域名称 */
    var areaName: String? = null,
    /** 角色id */
    var roleId: String? = null,
    /** 角色名称 */
    var roleName: String? = null
)
