/*
 * Command built with code 4 that holds an InsideNotificationItem and its string form under
 * parameter key notification_v1. Method c stores p_2.b's result for the item; d reads the key and
 * rebuilds the item through p_2.a.
 */
package com.vivo.push.b;

import android.text.TextUtils;

import com.vivo.push.a_2;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.p_2;

public final class q extends v {
    public InsideNotificationItem a;
    private String b;

    public q() {
        super(4);
    }

    @Override
    public final void c(a_2 commandParams) {
        super.c(commandParams);
        this.b = p_2.b(this.a);
        commandParams.a("notification_v1", this.b);
    }

    public final InsideNotificationItem d() {
        return this.a;
    }

    public final String e() {
        // Falls back to p_2.b on the item when no string is stored, returning null without an
        // item; the derived value is not kept in b.
        if (TextUtils.isEmpty(this.b)) {
            InsideNotificationItem insideNotificationItem = this.a;
            if (insideNotificationItem == null) {
                return null;
            }
            return p_2.b(insideNotificationItem);
        }
        return this.b;
    }

    @Override
    public final void d(a_2 commandParams) {
        super.d(commandParams);
        this.b = commandParams.a("notification_v1");
        // An empty or absent value leaves the item unchanged; a rebuilt item gets setMsgId with
        // the value of f().
        if (!TextUtils.isEmpty(this.b)) {
            this.a = p_2.a(this.b);
            InsideNotificationItem insideNotificationItem = this.a;
            if (insideNotificationItem != null) {
                insideNotificationItem.setMsgId(f());
            }
        }
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
