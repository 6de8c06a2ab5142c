/*
 * Supplies the integer id that BarrageView passes to createView and records in usedIds.
 */
package app.chatroom.barrage.view;

public interface Identifiable {
    int getId();
}
