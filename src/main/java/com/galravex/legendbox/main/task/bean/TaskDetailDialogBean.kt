/*
 * Mutable holder of strings plus one integer viewtype, each defaulting to empty or zero; as a
 * plain class it gets no generated equals or copy.
 */
package com.galravex.legendbox.main.task.bean

class TaskDetailDialogBean(
    var title: String = "",

    var viewtype: Int=0,

    var tasklevel: String = "",

    var taskTime: String = "",

    var nowLevel: String = "",

    var nowTime: String = "",

    var gold: String = "",

    var banlance: String = "",

    var serverName: String = "",

    var coupon: String = "",
    var taskInfo: String = ""
)
