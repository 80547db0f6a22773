/*
 * Emits at most one value to an Observer, either directly or through fusion, using the
 * AtomicInteger state to track stages. In the normal path complete sends onNext and then
 * onComplete. After requestFusion grants fusion, complete stores the value and signals
 * onNext(null) so the downstream polls it. dispose, clear and poll move the state so later
 * complete calls are ignored.
 */
package rxjava;

import io.reactivex.rxjava3.core.Observer;

public class QueueSubscription extends AtomicFusedQueue {


    private static final long serialVersionUID = -5502432239815349361L;

    protected final Observer downstream;

    protected Object value;

    public QueueSubscription(Observer downstream) {
        this.downstream = downstream;
    }

    /**
     * 发射单个值并结束；融合模式下只保存值，由下游 poll 取出
     *
     * @param v 要发射的值
     */
    public final void complete(Object v) {

        int state = get();

        // 状态: 2=已发射, 4=已取消, 8=融合模式, 16=融合值就绪, 32=已消费
        if ((state & 0x36) != 0) {
            return;
        }

        Observer a = downstream;

        if (state == 8) {
            value = v;

            lazySet(16);

            a.onNext(null);
        } else {
            lazySet(2);

            a.onNext(v);
        }

        // Skips onComplete when the downstream disposed during onNext; in fused mode poll may
        // already have moved the state to 32, and completion still happens.
        if (get() != 4) {
            a.onComplete();
        }
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    /**
     * 请求fuse
     *
     * @param mode 请求的融合模式
     * @return 接受的融合模式，0 表示不融合
     */
    @Override
    public final int requestFusion(int mode) {
        // Only the async flag 2 is granted; a sync-only request gets 0 and the direct path stays
        // in use.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }

        return 0;
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty until a fused value is stored, and again once poll or clear moves the
        // state past 16.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }
}
