// Stand-in for the Qiyu (NetEase) customer service SDK, not the real SDK: notification settings
// (defaults only).
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
