/*
 * Passes LiveData values to an observer only while the owner is at least STARTED. Values that
 * arrive earlier are queued and replayed on ON_START or ON_RESUME. Each instance registers on the
 * owner's lifecycle and forever on the LiveData, then removes both on ON_DESTROY.
 */
package com.galbelix.hizone.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Vector

class LiveEventObserver<T>(
    private var liveData: LiveData<T>?,
    private var owner: LifecycleOwner?,
    private var observer: Observer<in T>?,
) : LifecycleEventObserver, Observer<T> {
    /**
     * Queued values kept in arrival order for replay.
     */
    private var pendingData: Vector<T> = Vector()

    init {
        owner?.lifecycle?.addObserver(this)
        liveData?.observeForever(this)
    }

    companion object {

        /**
         * liveData发送消息时遵循owner的生命周期（生命周期至少为STARTED时才分发，否则暂存），
         * 同时在owner销毁时移除observeForever注册的观察者
         */
        fun <T> observe(
            liveData: LiveData<T>?,
            owner: LifecycleOwner?,
            observer: Observer<in T>?,
        ) {
            // A destroyed or null owner would never send ON_DESTROY, so the forever registration
            // would never be removed. The instance stays reachable through its registrations.
            if (null != owner && Lifecycle.State.DESTROYED != owner.lifecycle.currentState) {
                LiveEventObserver(
                    liveData,
                    owner,
                    observer,
                )
            }
        }
    }

    /**
     * After destroy the owner is null, so this reads false.
     */
    private val isStarted: Boolean
        get() = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false

    override fun onChanged(t: T) {
        if (isStarted) {
            observer?.onChanged(t)
        } else {
            // 存储消息
            pendingData.addElement(t)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Ignores events from any lifecycle other than the current owner's.
        if (owner != source) return
        if (Lifecycle.Event.ON_START == event || Lifecycle.Event.ON_RESUME == event) {
            for (data in pendingData) {
                observer?.onChanged(data)
            }
            // Clearing after replay means the later ON_RESUME finds nothing to resend.
            pendingData.clear()
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            liveData?.removeObserver(this)
            liveData = null
            owner?.lifecycle?.removeObserver(this)
            owner = null
            pendingData.clear()
        }
    }
}
