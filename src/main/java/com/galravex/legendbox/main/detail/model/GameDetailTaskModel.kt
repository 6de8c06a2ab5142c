/*
 * Stores a TaskListener handed in through setTaskListener; the lateinit field throws if read
 * before that call.
 */
package com.galravex.legendbox.main.detail.model

import app.game.detail.contract.TaskListener
import com.galravex.legendbox.base.mvp.BaseModel

class GameDetailTaskModel : BaseModel() {

    lateinit var callback: TaskListener

    fun setTaskListener(callback: TaskListener) {
        this.callback = callback
    }

    override fun onDestroy() {

    }
}
