/*
 * Shows queued items one at a time as views, pacing them on a background thread and building them
 * on the main thread. addBarrage and setBarrages fill queue and submit a BarrageTask. The task
 * posts messages to BarrageHandler, which polls one item per message, has the adapter supply a
 * view, binds it through a holder and may requeue the item. setConfig must come first; release
 * stops the task and drops pending messages.
 */
package app.chatroom.barrage.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * - def: use to show barrage
 */
public abstract class BarrageView<T extends Identifiable> implements View.OnClickListener{


    /**
     * Runs on the main looper and holds this view weakly; release sets it to null.
     */
    public BarrageHandler<T> handler;

    public BarrageClickListener<T> clickListener;
    public Context context;

    public LinkedList<T> queue;

    /**
     * How many times each queued item has been shown, while repeat is above 1.
     */
    public Map<T, Integer> shownTimes = new HashMap<>();

    public BarrageAdapter listener;

    /**
     * Copied from the adapter in setConfig; sendBarrages sleeps interval * 20 milliseconds after
     * each message, so 50 gives one second.
     */
    public long interval;

    /**
     * -1 repeats without end, a positive N sends each batch N times, and any other value,
     * including the default 0 before setConfig, sends nothing.
     */
    public int repeat;

    public AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * One thread, so tasks run in submission order; while a repeat -1 task loops, later tasks wait
     * until stopped is set.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public Set<Integer> usedIds;


    public BarrageView(BarrageClickListener<T> clickListener, Context context) {
        this.handler = new BarrageHandler<T>(Looper.getMainLooper(), this);
        this.clickListener = clickListener;
        this.usedIds = new HashSet<>();
        this.context = context;
        this.queue = new LinkedList<>();
    }

    /**
     * Reads interval and repeat once; later changes in the adapter take effect only on another
     * setConfig call.
     */
    public void setConfig(BarrageAdapter config) {
        listener = config;
        interval = listener.getInterval();
        repeat = listener.getRepeat();
    }

    /**
     * fill in the view
     *
     * @param data
     * @param view
     */
    public final void bindItem(T data, View view) {
        int layoutId = getLayoutRes(data);
        // A view whose tag holds a holder is reused; a null or untagged view gets a new one
        // inflated from getLayoutRes, and the item's id is recorded.
        BarrageViewHolder<T> holder = null;
        if (view != null) {
            holder = (BarrageViewHolder<T>) view.getTag();
        }
        if (holder == null) {
            holder = createViewHolder(context, layoutId);
            usedIds.add(data.getId());
        }
        bindHolder(holder, data);
        if (listener != null) {
            listener.recycleView(holder.getView());
        }
    }


    /**
     * get layout for create view
     *
     * @param data
     * @return
     */
    public abstract int getLayoutRes(T data);

    /**
     * fill in holder
     *
     * @param holder
     * @param data
     */
    public final void bindHolder(BarrageViewHolder<T> holder, T data) {
        if (data == null) {
            return;
        }
        holder.setData(data);
    }

    /**
     * create view ,builder for holder
     *
     * @param view
     * @param layoutId
     * @return
     */
    public abstract BarrageViewHolder<T> createHolder(View view, int layoutId);

    /**
     * Tagging the view with its holder lets bindItem reuse it and onClick find it.
     */
    public final BarrageViewHolder<T> createViewHolder(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        BarrageViewHolder<T> holder = createHolder(view, layoutId);
        view.setTag(holder);
        view.setOnClickListener(this);
        return holder;
    }


    /**
     * add only one barrage
     *
     * @param barrage
     */
    public void addBarrage(T barrage) {
        if (barrage == null) {
            return;
        }
        queue.add(barrage);
        executor.submit(new BarrageTask(1));
    }

    /**
     * add more barrages to barrage holder
     *
     * @param newDatas new barrages who are shown at first
     */
    public void setBarrages(List<T> newDatas) {
        if (newDatas == null || newDatas.size() == 0) {
            return;
        }
        int count = newDatas.size();
        // Replaces anything still pending and resets repeat counts; count is the batch size, so
        // each round sends one message per new item.
        queue.clear();
        shownTimes.clear();
        queue.addAll(newDatas);
        executor.submit(new BarrageTask(count));
    }

    public void release() {
        while (!stopped.get()){
            stopped.compareAndSet(false,true);
        }
        queue.clear();
        if (!executor.isShutdown()) {
            // shutdownNow interrupts a sleeping sendBarrages, which returns early, and the task
            // then ends because stopped is already true; later submits are rejected by the
            // executor.
            executor.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        listener = null;
    }

    @Override
    public void onClick(View v) {
        BarrageViewHolder<T> holder = (BarrageViewHolder<T>) v.getTag();
        if (holder != null && clickListener != null) {
            clickListener.onItemClick(holder, holder.data);
        }
    }

    /**
     * Runs on the executor thread; with count 3 and interval 50 it posts three messages one second
     * apart and sleeps a second after the last.
     */
    public final void sendBarrages(int count) {
        for (int i = 0; i < count; i++) {
            handler.sendEmptyMessage(1);
            try {
                Thread.sleep(interval * 20);
            } catch (InterruptedException e) {
                // An interrupt ends sending; the flag is kept for the caller.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static class BarrageHandler<T extends Identifiable> extends Handler {
        public WeakReference<BarrageView> viewRef;

        public BarrageHandler(Looper looper, BarrageView view) {
            super(looper);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Identifiable data = (T) viewRef.get().queue.poll();
                if (data == null) {
                    return;
                }
                if (viewRef.get().listener == null) {
                    // Thrown when no adapter is set, as before setConfig.
                    throw new RuntimeException("please set barrageView,barrageView can't be null");
                }
                View retView = viewRef.get().listener.createView(data.getId());
                viewRef.get().bindItem(data, retView);
                // With repeat -1 the item goes back to the tail, so the queue cycles through items
                // in order; with repeat N it goes back until it has been shown N times.
                if (viewRef.get().repeat == -1) {
                    viewRef.get().queue.addLast(data);
                } else if (viewRef.get().repeat != 1) {
                    Map<Identifiable, Integer> shownTimes = viewRef.get().shownTimes;
                    // merge counts this showing; with repeat 3, counts 1 and 2 put the item back,
                    // and count 3 removes its entry and leaves it out of the queue.
                    int shown = shownTimes.merge(data, 1, Integer::sum);
                    if (shown < viewRef.get().repeat) {
                        viewRef.get().queue.addLast(data);
                    } else {
                        shownTimes.remove(data);
                    }
                }
            }
        }
    }

    public class BarrageTask implements Runnable {

        public int count;

        public BarrageTask(int count) {
            this.count = count;
        }

        @Override
        public void run() {
            // With count 2 and repeat 3 this sends six messages; repeat -1 keeps sending rounds
            // until release sets stopped.
            if (repeat == -1) {
                while (!stopped.get()) {
                    sendBarrages(count);
                }
            } else if (repeat > 0) {
                for (int index = 0; index < repeat && !stopped.get(); index++) {
                    sendBarrages(count);
                }
            }

        }
    }

    public abstract static class BarrageViewHolder<T> {

        public T data;
        public View view;

        public BarrageViewHolder(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }

        public void setData(T data) {
            // data is set before onBind, and onClick later hands this stored value to the click
            // listener.
            this.data = data;
            onBind(data);
        }

        public abstract void onBind(T data);
    }

    public Set<Integer> getUsedIds() {
        return usedIds;
    }
}
