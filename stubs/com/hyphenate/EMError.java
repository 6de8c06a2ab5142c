// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: the error codes this stand-in
// reports through onError.
package com.hyphenate;

public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;
    public static final int CHATROOM_INVALID_ID = 700;
    public static final int CHATROOM_NOT_JOINED = 702;
    public static final int CHATROOM_MEMBERS_FULL = 704;
}
