/*
 * Pairs a chat message with an integer id so it can serve as an Identifiable item; getId returns
 * whatever setId last stored.
 */
package app.chatroom.barrage;

import app.chatroom.barrage.view.Identifiable;

import com.hyphenate.chat.EMMessage;

public class BarrageItem implements Identifiable {

    public EMMessage message;
    public int id;

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    public EMMessage getMessage() {
        return message;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }
}
