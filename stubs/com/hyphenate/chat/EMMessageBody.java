// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: base of message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
