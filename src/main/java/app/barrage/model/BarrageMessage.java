/*
 * Carries a chat message and an int type so it can be queued as a barrage item; getType returns
 * whatever setType last stored, 0 by default.
 */
package app.barrage.model;

import com.hyphenate.chat.EMMessage;

import app.barrage.view.BarrageItem;

public class BarrageMessage implements BarrageItem {
    public EMMessage message;
    public int type;

    public EMMessage getMessage() {
        return message;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

}
