// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: a read receipt of a group
// message. Group read receipts are never produced by this stand-in.
package com.hyphenate.chat;

public class EMGroupReadAck {
}
