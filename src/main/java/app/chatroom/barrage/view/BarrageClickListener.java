package app.chatroom.barrage.view;

/**
 * def:barrage item click listener
 */
public interface BarrageClickListener<T> {
    /**
     * @param holder holder for barrage view
     * @param data   data for barrage view
     */
    void onItemClick(BarrageView.BarrageViewHolder<T> holder, T data);
}
