package com.app.ysf.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * RxJava helpers.
 */
public class RxHelper {

    /** Receives the ticks of a countdown on the main thread. */
    public interface onCountdownOnClickListener {
        /** The seconds left: seconds, seconds - 1, …, 0, one a second. */
        void onCountdown(long second);

        /** Called after the tick 0. */
        void onFinish();
    }

    /**
     * Counts down from seconds to 0, one tick a second starting now. Disposing the result stops
     * it without onFinish.
     */
    public static Disposable countdown(final long seconds, final onCountdownOnClickListener listener) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> seconds - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onCountdown, Throwable::printStackTrace, listener::onFinish);
    }
}
