// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: groups. This stand-in has no
// groups, so loading them finds none.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
