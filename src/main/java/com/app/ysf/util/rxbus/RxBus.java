/*
 * Events go through one serialized subject. register looks at an object's public @Subscribe
 * methods that take exactly one parameter, and subscribes each of them to posted events that are
 * instances of that parameter type, observed on the main thread. Those subscriptions are kept per
 * object until unregister disposes them.
 */
package com.app.ysf.util.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: a registered object's {@link Subscribe} methods receive each posted event whose
 * type they take, on the main thread.
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by the subscriber object itself, so its equals and hashCode decide what counts as the
     * same subscriber.
     */
    private final Map<Object, CompositeDisposable> subscribers = new HashMap<>();

    /**
     * Double-checked locking; the volatile field makes the instance built under the lock visible
     * to other threads.
     */
    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public synchronized void register(Object subscriber) {
        // Registering twice is ignored, so events are not delivered twice.
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getAnnotation(Subscribe.class) == null || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            // isInstance also matches subclasses, so an event can reach several methods. A
            // primitive parameter type never matches.
            disposables.add(bus.filter(type::isInstance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> invoke(subscriber, method, event)));
        }
        subscribers.put(subscriber, disposables);
    }

    public synchronized void unregister(Object subscriber) {
        CompositeDisposable disposables = subscribers.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The method's own exception is unwrapped. Because subscribe gets no error callback, a throw
     * ends that method's subscription and goes to RxJava's global error handler.
     */
    private static void invoke(Object subscriber, Method method, Object event) throws Exception {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : new RuntimeException(cause);
        }
    }
}
