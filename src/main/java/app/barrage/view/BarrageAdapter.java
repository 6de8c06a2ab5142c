/*
 * Paces barrage items onto a BarrageView. Items wait in a queue, and a single-thread executor runs
 * SendTask, whose sendRepeatedly posts message 1 to a main-looper handler. Each message polls one
 * item, binds it into an item view and, depending on repeat, puts it back. setBarrageView must
 * come before sending, since interval, repeat and the target view are read from it; release stops
 * the loops and drops pending messages.
 */
package app.barrage.view;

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
 * 弹幕数据适配器
 */

public abstract class BarrageAdapter<T extends BarrageItem> implements View.OnClickListener {

    /**
     * 添加数据集合
     */
    public LinkedList<T> items;

    /**
     * 已显示的次数，repeat 大于 1 时计
     */
    public Map<T, Integer> shownTimes = new HashMap<>();

    /**
     * 添加数据集类型
     */
    public Set<Integer> types;

    /**
     * 线程池 负责send不同的数据
     */
    public ExecutorService executor;

    /**
     * 主线程的handler  负责渲染View  和删去数据的工作
     */
    public BarrageHandler<T> handler;

    public Context context;

    /**
     * 控制停止还是开始
     */
    public AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * 是在调用方的上下文  createItemView 时调用的
     */
    public BarrageView barrageView;

    /**
     * 弹幕子项点击事件
     */
    public ItemClickListener<T> listener;

    public long interval;

    public int repeat;

    /**
     * Replaces the queue and the shown counts, then submits one SendTask for the new batch; tasks
     * run one at a time on the single executor thread, so a new task waits until an earlier task
     * with repeat -1 ends.
     */
    public void addItems(List<T> messages) {
        if (messages==null||messages.size()==0)
            return;
        int count = messages.size();
        //每次加入前先清掉上一次的
        items.clear();
        shownTimes.clear();
        items.addAll(messages);

        //添加个变量  表示需要发送的弹幕数量
        executor.submit(new SendTask(count));
    }

    /**
     * Appends without clearing and submits a SendTask with count 1, adding one poll per pass
     * (repeat passes, or endless with -1), each taking whatever item is at the head.
     */
    public void addItem(T item) {
        if (item == null)
            return;
        items.add(item);
        executor.submit(new SendTask(1));
    }

    /**
     * 释放资源
     */
    public void release() {
        // Retries the compare-and-set until stopped reads true, after which the -1 loop in
        // SendTask exits on its next check.
        while (!stopped.get()) {
            stopped.compareAndSet(false, true);
        }
        items.clear();
        // shutdownNow interrupts the sending thread, which makes the sleep in sendRepeatedly end
        // early.
        if (!executor.isShutdown())
            executor.shutdownNow();

        // A null token removes every pending message, so no queued render runs after the view is
        // dropped; after this the adapter cannot send again, since the executor is shut down and
        // handler is null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        barrageView = null;
    }

    public Set<Integer> getTypes() {
        return types;
    }

    /**
     * 子类需要复写的方法，用于创建与数据想对应的BarrageHolder
     */
    public abstract BarrageHolder<T> createHolder(View view, int type);

    /**
     * 子项视图创建时 需要子类复写
     */
    public abstract int getItemType(T item);

    public BarrageAdapter(ItemClickListener<T> listener, Context context) {
        this.listener = listener;
        this.executor = Executors.newSingleThreadExecutor();
        this.types = new HashSet<>();
        this.handler = new BarrageHandler<>(Looper.getMainLooper(), this);
        this.context = context;
        this.items = new LinkedList<>();
    }

    //静态内部类，定时将消息填充数据并回收
    public static class BarrageHandler<T extends BarrageItem> extends Handler {

        /**
         * Weak, so pending messages do not keep the adapter alive.
         */
        public WeakReference<BarrageAdapter> adapterRef;

        public BarrageHandler(Looper looper, BarrageAdapter adapter) {
            super(looper);
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message takes the head of the queue and renders it. With repeat -1 the item
            // goes back to the tail, so the list cycles; with repeat N it goes back until it has
            // been shown N times.
            if (msg.what == 1) {
                //主线程  执行把数据从添加数据中删除的工作
                T data = (T) getItems(adapterRef.get()).poll();
                if (data == null)
                    return;
                //这里判断防止用户操作失误的发生
                if (getBarrageView(adapterRef.get()) == null) {
                    throw new RuntimeException("please set barrageView,barrageView can't be null");
                }
                //获取对应type的子项view
                View itemView = getBarrageView(adapterRef.get()).createItemView(data.getType());
                bindItemTo(adapterRef.get(), data, itemView);

                // -1 代表永远播放
                if (getRepeat(adapterRef.get()) != 1) {
                    // 一次  则不需要再加回去  其他状态重新装回去，直到放满 repeat 次
                    Map<BarrageItem, Integer> shownTimes = adapterRef.get().shownTimes;
                    // With repeat 2 the first showing merges the count to 1, which is below 2, so
                    // the item goes back to the tail; the second merges it to 2, so the count is
                    // removed and the item leaves the queue. Counts are keyed by equals, so equal
                    // items share one count.
                    if (getRepeat(adapterRef.get()) == -1
                            || shownTimes.merge(data, 1, Integer::sum) < getRepeat(adapterRef.get())) {
                        getItems(adapterRef.get()).addLast(data);
                    } else {
                        shownTimes.remove(data);
                    }
                }
            }
        }
    }

    // 把数据绑定子项视图
    public final void bindItemView(T data, View convertView) {
        // This type is inflated as a layout in createItemView, so getItemType must return a layout
        // resource id.
        int type = getItemType(data);

        BarrageHolder<T> holder = null;

        //优先复用视图上已有的holder
        if (convertView != null) {
            // A view that already carries a holder as its tag is reused; otherwise a fresh layout
            // is inflated, and it is that new holder's view, not convertView, that gets bound and
            // handed to recycleView.
            holder = (BarrageHolder<T>) convertView.getTag();
        }

        //子项没有创建过则创建
        if (holder == null) {
            holder = createItemView(context, type);
            types.add(data.getType()); //记录用过的类型
        }

        bindItemData(holder, data);
        BarrageView view = barrageView;
        if (view != null) {
            view.recycleView(holder.getView());
        }
    }

    public class SendTask implements Runnable {

        public int count;//每次发送弹幕的数量

        public SendTask(int num) {
            count = num;
        }

        /**
         * Sends repeat passes of count messages, or passes until stopped when repeat is -1; repeat
         * 0 or below -1 sends nothing. Example: count 3 and repeat 2 send 6 messages, which shows
         * 3 items twice each.
         */
        @Override
        public void run() {
            //个数不为0  且个数不指定才有效
            if (getRepeat(BarrageAdapter.this) != -1 && getRepeat(BarrageAdapter.this) > 0) {
                for (int i = 0; i < getRepeat(BarrageAdapter.this); i++) {
                    sendRepeatedlyFor(BarrageAdapter.this,count);
                }
            } else if (getRepeat(BarrageAdapter.this) == -1) {
                //重复次数为-1 的情况，直到停止
                while (!isStopped(BarrageAdapter.this).get()) {
                    sendRepeatedlyFor(BarrageAdapter.this,count);
                }
            }
        }

    }

    public static void sendRepeatedlyFor(BarrageAdapter adapter,int count) {
        adapter.sendRepeatedly(count);
    }

    public static int getRepeat(BarrageAdapter adapter) {
        return adapter.repeat;
    }

    public static AtomicBoolean isStopped(BarrageAdapter adapter) {
        return adapter.stopped;
    }

    public static LinkedList getItems(BarrageAdapter adapter) {
        return adapter.items;
    }

    public static BarrageView getBarrageView(BarrageAdapter adapter) {
        return adapter.barrageView;
    }

    public static void bindItemTo(BarrageAdapter adapter, BarrageItem data, View convertView) {
        adapter.bindItemView(data, convertView);
    }

    /**
     * 创建View的时候
     * 不同的type可以返回各种不同的View
     */
    public final BarrageHolder<T> createItemView(Context context, int type) {
        // The layout is inflated with no parent, and the holder is stored as the view's tag so
        // bindItemView and onClick can find it; the adapter itself handles the clicks.
        View convertView = LayoutInflater.from(context).inflate(type, null);

        BarrageHolder<T> holder = createHolder(convertView, type);

        convertView.setTag(holder);
        //设置子项点击事件
        convertView.setOnClickListener(this);
        return holder;
    }

    /**
     * 将数据绑定到BarrageHolder中
     */
    public final void bindItemData(BarrageHolder<T> holder, T data) {
        if (data == null)
            return ;
        holder.setItem(data);
    }

    @Override
    public void onClick(View v) {
        // Views without a holder tag are ignored; otherwise the listener, if set, gets the holder
        // and the item it last bound.
        BarrageHolder<T> holder = (BarrageHolder<T>) v.getTag();
        if (holder == null)
            return;

        if (listener != null)
            listener.onItemClick(holder, holder.item);
    }

    /**
     * @param num 发送几次
     */
    public final void sendRepeatedly(int num) {
        // Blocks the calling thread, sleeping interval*20 ms after each message. Example: interval
        // 100 and num 5 take about 10 s. An interrupt ends the loop and keeps the thread interrupted.
        for (int i = 0; i < num && !Thread.currentThread().isInterrupted(); i++) {
            //handler异步发送
            handler.sendEmptyMessage(1);
            //每条之间间隔 interval 的20倍
            try {
                Thread.sleep(interval * 20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * 界面绑定view
     */
    public void setBarrageView(BarrageView barrageView) {
        // interval and repeat are copied once, so later changes on the view take effect only when
        // this is called again.
        this.barrageView = barrageView;
        this.interval = barrageView.getInterval();
        this.repeat = barrageView.getRepeat();
    }

    /**
     * Holds an item view and its current item; setItem stores the item before calling bindItem, so
     * subclasses can read item there.
     */
    public static abstract class BarrageHolder<T> {

        public View view;

        /**
         * 子项数据
         */
        public T item;

        public BarrageHolder(View view) {
            this.view = view;
        }

        public void setItem(T item) {
            this.item = item;
            bindItem(item);
        }

        public View getView() {
            return view;
        }

        public abstract void bindItem(T item);
    }
}
