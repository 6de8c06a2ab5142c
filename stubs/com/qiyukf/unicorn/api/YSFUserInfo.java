// Stand-in for the Qiyu (NetEase) customer service SDK, not the real SDK: the user shown to the
// service staff (data is a JSON array of key/value entries).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
