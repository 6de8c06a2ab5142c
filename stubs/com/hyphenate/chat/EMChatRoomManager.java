// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: chat rooms. The rooms are kept
// in this process in place of the IM service; one exists once createChatRoom made it or, for the
// room the app server made for a live show, once its id is first joined. Joining needs a
// signed-in user.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMChatRoomManager {
    private static final AtomicLong NEXT_ID = new AtomicLong(100000000000L);

    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new ConcurrentHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public EMChatRoom createChatRoom(String subject, String description, String welcomeMessage,
                                     int maxUserCount, List<String> members) {
        String id = String.valueOf(NEXT_ID.incrementAndGet());
        String owner = client.getCurrentUser();
        EMChatRoom room = new EMChatRoom(id, subject, description, owner, maxUserCount);
        if (members != null) {
            for (String member : members) {
                if (member != null && !room.members.contains(member)) {
                    room.members.add(member);
                }
            }
        }
        rooms.put(id, room);
        return room;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.getCurrentUser();
        // The app server makes a chat room for each live show on the IM service; here the room
        // of a live show comes into being when its id is first joined.
        EMChatRoom room = roomId == null || roomId.isEmpty() ? null
                : rooms.computeIfAbsent(roomId, id -> new EMChatRoom(id, id, "", null, 0));
        if (user == null) {
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (room == null) {
            if (callback != null) {
                callback.onError(EMError.CHATROOM_INVALID_ID, "chat room " + roomId + " does not exist");
            }
            return;
        }
        synchronized (room) {
            if (!room.members.contains(user)) {
                if (room.getMaxUsersCount() > 0 && room.members.size() >= room.getMaxUsersCount()) {
                    if (callback != null) {
                        callback.onError(EMError.CHATROOM_MEMBERS_FULL, "chat room " + roomId + " is full");
                    }
                    return;
                }
                room.members.add(user);
            }
        }
        if (callback != null) {
            callback.onSuccess(room);
        }
    }

    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        EMChatRoom room = roomId == null ? null : rooms.get(roomId);
        if (room != null && user != null) {
            room.members.remove(user);
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    EMChatRoom findRoom(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    void reset() {
        rooms.clear();
        listeners.clear();
    }

    void leaveAll(String user) {
        for (EMChatRoom room : rooms.values()) {
            room.members.remove(user);
        }
    }
}
