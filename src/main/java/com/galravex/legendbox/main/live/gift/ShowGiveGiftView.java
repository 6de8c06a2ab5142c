/*
 * Shows up to two live-stream gift banners at a time: each slides in from the left, counts up a
 * pulsing combo number, and slides out. Gifts go into a FIFO queue through enqueueGift.
 * processQueue either merges a gift into a slot already showing the same uid and gift id, or puts
 * it in a free slot, or pushes an unlocked slot out so the gift can take its place. Slots are
 * addressed by logical id 1 or 2 and mapped to the two views through leftFirst. A 500 ms timer
 * slides out unlocked slots that have been shown for 2 seconds.
 */
package com.galravex.legendbox.main.live.gift;

import app.ui.binding.LayoutGiftShowBinding;
import app.live.treasure.adapter.TaskExecutor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.bean.LiveGiftInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShowGiveGiftView extends LinearLayout {

    /**
     * Kept only to look up the row offset used by the swap animation.
     */
    private Context context;

    /**
     * These are physical views, while the flags below are per logical slot. The root tag holds the
     * shown LiveGiftInfoData (null when free), and the ivGift tag holds the display start time in
     * millis (0 when cleared).
     */
    private LayoutGiftShowBinding slotOne;  // 第一个礼物槽
    private LayoutGiftShowBinding slotTwo;   // 第二个礼物槽

    /**
     * Locked means the combo count is still running; the timer and processQueue never slide out a
     * locked slot. Sliding is set from the start of a slide-out or swap until its end callback.
     */
    private boolean slotOneActive = false; // 第一个槽是否活跃状态
    private boolean slotOneLocked = false; // 第一个槽是否加锁(加锁后不执行滑动隐藏操作)
    private boolean slotOneSliding = false; //第一个槽执行隐藏操作
    private boolean slotTwoActive = false; // 第二个槽是否活跃状态
    private boolean slotTwoLocked = false; //第二个槽是否加锁
    private boolean slotTwoSliding = false; //第二个槽执行隐藏操作

    /**
     * When true, logical slot 1 is slotOne and logical 2 is slotTwo; each finished swap flips this
     * so the view left on screen becomes logical slot 1.
     */
    private boolean leftFirst = true; //槽1的控件是否处于第一个位置
    /**
     * The head is removed only when it is merged into or shown in a slot; if both slots are busy
     * it stays until a slide-out or unlock calls processQueue again.
     */
    private List<LiveGiftInfoData> pendingGifts = new ArrayList<>(); //待处理的礼物

    /**
     * Created on the first enqueueGift and kept until stopTimer.
     */
    private Timer timer;

    public ShowGiveGiftView(Context context) {
        this(context, null);
    }

    public ShowGiveGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowGiveGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initSlots(context);
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // Nulling the field lets the next enqueueGift create and schedule a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 初始化两个礼物展示的槽
     *
     * @param context 上下文
     */
    private void initSlots(Context context) {
        // Both views are attached to this layout in order, so slotOne is added before slotTwo.
        slotOne = LayoutGiftShowBinding.inflate(LayoutInflater.from(context), this, true);
        slotTwo = LayoutGiftShowBinding.inflate(LayoutInflater.from(context), this, true);
        slotOne.getRoot().setVisibility(INVISIBLE);
        slotTwo.getRoot().setVisibility(INVISIBLE);

        // The timer and processQueue cast this tag straight to long, so it must never be null; 0
        // means no start time.
        slotOne.ivGift.setTag(0L);
        slotTwo.ivGift.setTag(0L);
    }

    /**
     * 将礼物加入队列并进行处理
     */
    public void enqueueGift(LiveGiftInfoData gift) {
        // startTimer does nothing if a timer already exists, so repeated calls schedule only one
        // check loop.
        pendingGifts.add(gift);
        startTimer();
        processQueue();
    }

    /**
     * 将同一用户的同一礼物更新到已显示的槽中
     *
     * @param slotId 槽id
     * @param data   礼物数据实体对象
     */
    private void showInSlot(int slotId, LiveGiftInfoData data) {
        LayoutGiftShowBinding slot;
        // The logical id is mapped to a physical view the same way everywhere in this class: with
        // leftFirst, 1 is slotOne; otherwise 1 is slotTwo.
        if (slotId == 1) {
            if (leftFirst) {
                slot = slotOne;
            } else {
                slot = slotTwo;
            }
        } else if (leftFirst) {
            slot = slotTwo;
        } else {
            slot = slotOne;
        }
        // Replacing the tag raises the ceiling a running combo animation reads on each repeat, so
        // a locked slot keeps counting up to the new combo count without a restart.
        slot.getRoot().setTag(data);
        // Resetting the start time keeps a merged slot from being timed out while combos keep
        // arriving.
        slot.ivGift.setTag(System.currentTimeMillis());
        //槽未加锁时才重新开始连送数量动画
        if (slotId == 1) {
            if (!slotOneLocked) {
                slotOneLocked = true;
                // The count restarts at the first combo of this batch: combo 10 with giftCount 3
                // shows x8, then the animation steps to x9 and x10.
                setComboText(slot, data.getGiftComboCount() - data.getGiftCount() + 1);
                playComboAnimation(1, slot);
            }
        } else if (!slotTwoLocked) {
            slotTwoLocked = true;
            setComboText(slot, data.getGiftComboCount() - data.getGiftCount() + 1);
            playComboAnimation(2, slot);
        }
    }

    /**
     * 处理有礼物进来的队列
     */
    private void processQueue() {
        // With an empty queue nothing happens; every end callback calls this, so it must tolerate
        // being called with nothing pending.
        if (pendingGifts.size() <= 0) return;
        // 取出第一个准备显示动画的礼物
        LiveGiftInfoData toShow = pendingGifts.get(0);

        //如果槽中的礼物UID和礼物ID相同，则取出队列中第一个礼物数据，并更新到该槽上
        Object slot1Tag = slotOne.getRoot().getTag();
        Object slot2Tag = slotTwo.getRoot().getTag();
        // Tags are read from the physical views, so a match on slotOne maps back to logical 1 only
        // when leftFirst is true.
        if (slot1Tag != null
                && ((LiveGiftInfoData) slot1Tag).getUid() == toShow.getUid()
                && ((LiveGiftInfoData) slot1Tag).getGiftId() == toShow.getGiftId()) {
            pendingGifts.remove(0);
            if (leftFirst) {
                showInSlot(1, toShow);
            } else {
                showInSlot(2, toShow);
            }

        } else if (slot2Tag != null
                && ((LiveGiftInfoData) slot2Tag).getUid() == toShow.getUid()
                && ((LiveGiftInfoData) slot2Tag).getGiftId() == toShow.getGiftId()) {
            pendingGifts.remove(0);
            if (leftFirst) {
                showInSlot(2, toShow);
            } else {
                showInSlot(1, toShow);
            }

        } else {
            // With both slots busy, the head stays queued and one slot is chosen to slide out
            // early (500 ms); its end callback calls processQueue again to place the head.
            if (slotOneActive && slotTwoActive) {
                //两个槽都在显示，读取各自的开始时间
                long time1 = 0L;
                long time2 = 0L;
                if (leftFirst) {
                    // time1 is always logical slot 1's start time and time2 is logical slot 2's,
                    // whichever view holds them.
                    time1 = (long) slotOne.ivGift.getTag();
                    time2 = (long) slotTwo.ivGift.getTag();
                } else {
                    time1 = (long) slotTwo.ivGift.getTag();
                    time2 = (long) slotOne.ivGift.getTag();
                }

                // Only an unlocked slot is pushed out. If both are locked, nothing happens here
                // and the queue waits for resetSlotFor to unlock one.
                if (!slotOneLocked && slotTwoLocked) {
                    //槽1未加锁而槽2加锁，执行槽1的滑动隐藏
                    if (!slotOneSliding) {
                        slideOutSlot(1, true);
                    }
                } else if (slotOneLocked && !slotTwoLocked) {
                    if (!slotTwoSliding) {
                        slideOutSlot(2, true);
                    }
                } else if (!slotOneLocked && !slotTwoLocked) {
                    if (!slotOneSliding && !slotTwoSliding) {
                        // The older slot goes first: time1 2500 and time2 1000 pick slot 2.
                        if (time1 > time2) {
                            slideOutSlot(2, true);
                        } else {
                            slideOutSlot(1, true);
                        }
                    } else if (!slotOneSliding && slotTwoSliding) {
                        slideOutSlot(1, true);
                    } else if (slotOneSliding && !slotTwoSliding) {
                        slideOutSlot(2, true);
                    }
                }

            } else {
                //有空闲的槽，直接执行礼物展示动画
                pendingGifts.remove(0);
                // showGift fills logical slot 1 if it is inactive, otherwise slot 2.
                showGift(toShow);
            }
        }
    }

    /**
     * 开启定时器，定时检查礼物槽的显示时长
     */
    private void startTimer() {
        // Checks run every 500 ms with no initial delay, so a slot is timed out between 2.0 and
        // 2.5 s after its start time.
        if (timer == null) {
            //创建一个定时器
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The check runs through TaskExecutor instead of directly on the timer thread,
                    // because it reads state and starts animations.
                    TaskExecutor.getInstance().post(() -> {
                        checkSlots();
                    });
                }

                private void checkSlots() {
                    long now = System.currentTimeMillis();
                    if (slotOneActive) {
                        //当第一个生效的时候，获取第一个生效的时间
                        long startTime;
                        if (leftFirst) {
                            startTime = (long) slotOne.ivGift.getTag();
                        } else {
                            startTime = (long) slotTwo.ivGift.getTag();
                        }
                        //如果没有开始播放时间就跳过该槽
//                        如果当前时间-开始播放时间大于2秒：
                        if (startTime != 0 && now - startTime >= 2000) {
//                            如果该槽未被锁定且没有正在滑动：
                            if (!slotOneLocked && !slotOneSliding)
//                                执行滑动动画
                                slideOutSlot(1, false);
                        }
                    }
                    if (slotTwoActive) {
                        long startTime;
                        if (leftFirst) {
                            startTime = (long) slotTwo.ivGift.getTag();
                        } else {
                            startTime = (long) slotOne.ivGift.getTag();
                        }
                        // A cleared slot 2 has start time 0 and is skipped; this is the last
                        // check, so returning here skips nothing else.
                        if (startTime == 0)
                            return;
                        if (now - startTime >= 2000
                                && !slotTwoLocked
                                && !slotTwoSliding) {
                            slideOutSlot(2, false);
                        }
                    }
                }
            }, 0, 500);
        }
    }


    /**
     * 执行礼物展示动画
     *
     * @param data 礼物数据实体对象
     */
    private void showGift(LiveGiftInfoData data) {
        // Each new gift goes into the first free logical slot, so slot 1 is always filled before
        // slot 2.
        LayoutGiftShowBinding slot;
        final int slotId;
        //礼物未激活状态
        if (!slotOneActive) {
            //给出槽为1
            slotId = 1;
            //槽1激活状态为true
            slotOneActive = true;
            //添加礼物顺序，左边第一个礼物，就要分配slot1作为binding
            if (leftFirst) {
                slot = slotOne;
            } else {
                slot = slotTwo;
            }
        } else {
            //如果此时第一个礼物正在显示，给出槽为2
            slotId = 2;
            //槽2激活状态为true
            slotTwoActive = true;
            //如果第一个是左边的，就把左边的赋值为添加顺序
            if (leftFirst) {
                slot = slotTwo;
            } else {
                // 如果第一个礼物才刚开始插入，就是在右边显示的，就把右边的当作第二个礼物的binding
                slot = slotOne;
            }
        }
        //如果此时是1，说明还是第一个礼物生效，就要把礼物1锁住
        if (slotId == 1)
            slotOneLocked = true;
        // The slot stays locked from the start of the slide-in until resetSlotFor, so it can't be
        // timed out mid-count.
        if (slotId == 2)
            slotTwoLocked = true;

        //并把这个控件设置成可见
        slot.getRoot().setVisibility(VISIBLE);
        //把礼物数据存储到控件Tag里面
        slot.getRoot().setTag(data);
        //放置控件的开始时间
        slot.ivGift.setTag(System.currentTimeMillis());

        //赋值显示在UI
        slot.ivGift.setImageURI(data.getGiftIcon());

        slot.tvUsername.setText(data.getNickname());
        slot.ivPhoto.setImageURI(data.getPhoto());
        slot.tvGiftName.setText("送" + data.getGiftName());
        // The combo animation later parses this text to find its starting number.
        setComboText(slot, data.getGiftComboCount() - data.getGiftCount() + 1);
        //执行属性动画，效果就是从左边进来
        Animator animator = ObjectAnimator.ofFloat(slot.getRoot(), "translationX", -slot.getRoot().getWidth(), 0f);
        // The view starts one full width to the left and slides to its layout position over 800
        // ms; the combo count begins only when this ends.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(800);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //执行礼物数量动画效果
                playComboAnimation(slotId, slot);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * 设置连送的礼物数量动画
     */
    private void playComboAnimation(int slotId, LayoutGiftShowBinding showBinding) {
        //创建一个礼物数量的的缩放属性动画，1 -》 1.4 -》 1
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(showBinding.tvGiftNum, "scaleX", 1f, 1.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(showBinding.tvGiftNum, "scaleY", 1f, 1.4f, 1f);
        //设置这两个属性一直循环
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        // Only scaleX gets a listener, so each 200 ms pulse counts one step.
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        //设置一次动画的持续时间为200毫秒
        animatorSet.setDuration(200);
        // The text is read as "x" plus a number, so substring(1) is the current count; with no
        // number yet, counting starts at 1.
        String currCount = showBinding.tvGiftNum.getText().toString();
        final int[] startCount = {1};
        if (!TextUtils.isEmpty(currCount) && currCount.length() > 1) {
            //这里读取的是tvGiftNum，第二位开始的，因为第一位默认显示的是【X】
            startCount[0] = Integer.parseInt(currCount.substring(1));
        }
        scaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each pulse advances the shown count by one. The limit is re-read from the root
                // tag on every pulse, so a merged gift raises it while counting.
                startCount[0]++;
                //从Tag中获取最大的连送数量
                LiveGiftInfoData data = (LiveGiftInfoData) showBinding.getRoot().getTag();
                //槽已被清除时不再处理
                if (data == null)
                    return;
                //如果在动画播放过程中，返回播放已经大于了最大连送数量，就暂停这动画并重置这个槽
                if (startCount[0] > data.getGiftComboCount()) {
                    // Going past the combo count ends the count: combo 10 shows x10, then the next
                    // pulse reaches 11, pauses the set and unlocks the slot.
                    animatorSet.pause();
                    resetSlotFor(slotId, showBinding);
                } else {
                    setComboText(showBinding, startCount[0]);
                }
            }
        });
        //开始播放
        animatorSet.start();
    }

    /**
     * 重置槽为未锁定状态
     */
    private void resetSlotFor(int slotId, LayoutGiftShowBinding showBinding) {
        // The start time is reset so the 2 second display timer counts from the end of the combo,
        // not from when the gift arrived.
        showBinding.ivGift.setTag(System.currentTimeMillis());
        //当礼物一控件重置完成后
        if (slotId == 1) {
            //将礼物一未锁定状态
            slotOneLocked = false;
            //继续处理队列
            processQueue();
        }
        if (slotId == 2) {
            //将礼物二设置礼物二非锁定状态
            slotTwoLocked = false;
            //判断礼物一如果是未激活状态，就执行礼物顺序交换的动画
            if (!slotOneActive) {
                // If slot 1 has already left while slot 2 was counting, slot 2's view moves into
                // row 1 instead of waiting for the queue.
                animateSlotSwap();
            } else {
                //礼物一仍处于激活状态，就继续处理
                processQueue();
            }
        }
    }

    /**
     * 礼物滑出后，执行礼物顺序交换后从无激活状态 恢复成 激活状态 的过程
     */
    private void animateSlotSwap() {
        // Logical slot 1 is marked active for the view that is moving into its row. Both sliding
        // flags keep the timer and processQueue from starting another slide during the swap.
        slotOneActive = true;
        slotOneSliding = true;
        slotTwoSliding = true;
        ConstraintLayout activeSlot;
        ConstraintLayout slingSlot;
        if (leftFirst) {
            activeSlot = slotTwo.getRoot();
            slingSlot = slotOne.getRoot();
        } else {
            activeSlot = slotOne.getRoot();
            slingSlot = slotTwo.getRoot();
        }

        // One row height in pixels, used by both animators.
        int rowOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_58);

        Animator swapAnimator;
        // With leftFirst, both views are still at their layout rows and move from 0 to a shared
        // offset. Otherwise they were offset by the previous swap and move back to 0. Either way
        // their rows trade places.
        if (leftFirst) {

            swapAnimator = ObjectAnimator.ofFloat(activeSlot, "translationY", 0, -rowOffset);
        } else {
            swapAnimator = ObjectAnimator.ofFloat(activeSlot, "translationY", rowOffset, 0);
        }

        swapAnimator.setDuration(800);
        swapAnimator.setInterpolator(new DecelerateInterpolator());

        Animator slideAnimator;
        if (leftFirst) {
            slideAnimator = ObjectAnimator.ofFloat(slingSlot, "translationY", 0, rowOffset);
        } else {
            slideAnimator = ObjectAnimator.ofFloat(slingSlot, "translationY", -rowOffset, 0);
        }

        slideAnimator.setDuration(800);
        slideAnimator.setInterpolator(new DecelerateInterpolator());

        //设置监听
        swapAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Only swapAnimator has a listener; both run for 800 ms, so this end also marks the
            // end of the slide.
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画完成后 将所有动画状态都设置为false
                slotOneSliding = false;
                // After leftFirst flips, the hidden view becomes logical slot 2, so that slot is
                // marked free while the moved view keeps slot 1.
                slotTwoActive = false;
                slotTwoSliding = false;

                //leftFirst状态取反
                leftFirst = !leftFirst;
                //处理下一个礼物
                processQueue();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //开始播放
        swapAnimator.start();
        slideAnimator.start();
    }


    /**
     * 设置控件的数据信息
     */
    private void setComboText(LayoutGiftShowBinding slot, int count) {
        // processQueue and playComboAnimation both rely on this "x" prefix plus a plain integer.
        SpannableString spannableString = new SpannableString("x" + count);
        // Only the leading "x" is sized to 16 dip; the number keeps the TextView's own size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        slot.tvGiftNum.setText(spannableString);
    }

    /**
     * 清除掉指定槽
     */
    private void clearSlot(int slotId) {
        // Clearing the data tag stops new gifts from merging into a slot that is leaving, and the
        // 0 start time makes the timer skip it.
        if (slotId == 1) {
            if (leftFirst) {
                slotOne.getRoot().setTag(null);
                slotOne.ivGift.setTag(0L);
            } else {
                slotTwo.getRoot().setTag(null);
                slotTwo.ivGift.setTag(0L);
            }
        }
        if (slotId == 2) {
            if (leftFirst) {
                slotTwo.getRoot().setTag(null);
                slotTwo.ivGift.setTag(0L);
            } else {
                slotOne.getRoot().setTag(null);
                slotOne.ivGift.setTag(0L);
            }
        }
    }


    /**
     * 执行槽的滑动出去动画
     */
    private void slideOutSlot(int slotId, boolean isPriority) {
        // Callers pass only 1 or 2; the view is picked through the same leftFirst mapping as
        // elsewhere.
        View slot = null;
        if (slotId == 1) {
            slotOneSliding = true;
            if (leftFirst) {
                slot = slotOne.getRoot();
            } else {
                slot = slotTwo.getRoot();
            }
        }
        if (slotId == 2) {
            slotTwoSliding = true;
            if (leftFirst) {
                slot = slotTwo.getRoot();
            } else {
                slot = slotOne.getRoot();
            }
        }

        // The view slides out to the left by its full width; showGift later restarts it from the
        // same offset.
        Animator slideAnimator = ObjectAnimator.ofFloat(slot, "translationX", 0, -slot.getWidth());
        slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A slide forced by a waiting gift takes 500 ms; a timed-out slide takes 800 ms.
        if (isPriority) {
            slideAnimator.setDuration(500);
        } else {
            slideAnimator.setDuration(800);
        }
        //设置回调
        View finalSlot = slot;
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //隐藏当前生效槽
                finalSlot.setVisibility(INVISIBLE);
                //如果说指定槽是槽一
                if (slotId == 1) {
                    // If slot 2 is still showing and free to move, it takes row 1 by a swap;
                    // slotOneActive then stays set for the moved view.
                    if (slotTwoActive && !slotTwoSliding && !slotTwoLocked) {
                        //当前的槽一执行滑出动画后，如果槽二激活了，并未被锁定，未被执行其他动画，那就执行槽顺序交换
                        animateSlotSwap();
                    } else {
                        //如果未满足以上条件，就将槽一改为未激活
                        slotOneActive = false;
                        slotOneSliding = false;
                        //继续对队列进行处理
                        processQueue();
                    }
                }

                // Slot 2 leaving needs no swap, because the row 1 slot stays where it is.
                if (slotId == 2) {
                    slotTwoActive = false;
                    slotTwoSliding = false;
                    processQueue();

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Tags are cleared before the animation runs, so during the slide the slot already counts
        // as free for merging and timing.
        clearSlot(slotId);
        //开始播放动画
        slideAnimator.start();
    }
}
