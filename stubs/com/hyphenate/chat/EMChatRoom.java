// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: a chat room as the IM
// service knows it (id, name, members).
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoom {
    private final String id;
    private final String name;
    private final String description;
    private final String owner;
    private final int maxUserCount;
    final List<String> members = new CopyOnWriteArrayList<>();

    EMChatRoom(String id, String name, String description, String owner, int maxUserCount) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.owner = owner;
        this.maxUserCount = maxUserCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMaxUsersCount() {
        return maxUserCount;
    }
}
