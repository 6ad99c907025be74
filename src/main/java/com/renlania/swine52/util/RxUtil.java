package com.renlania.swine52.util;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * Disk cache for network results: the network copy is stored under a key, and a later request
 * emits the stored copy first (see the presenters' Observable.concat(disk, network)).
 */
public class RxUtil {

    /** Runs the request on io and stores each result under key. */
    public static <T> Observable.Transformer<T, T> rxCacheListHelper(final String key) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .doOnNext(new Action1<T>() {
                            @Override
                            public void call(T data) {
                                if (data != null) {
                                    SharedPreferencesUtil.getInstance().putObject(key, data);
                                }
                            }
                        });
            }
        };
    }

    /** Emits the copy stored under key, if any, then completes. */
    public static <T> Observable<T> rxCreateDiskObservable(final String key, final Class<T> clazz) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                T data = SharedPreferencesUtil.getInstance().getObject(key, clazz);
                return data == null ? Observable.<T>empty() : Observable.just(data);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The disk copy for page 1 only. A later page reads none, since the list views add each later
     * page to what they show and a cached copy would be added twice.
     */
    public static <T> Observable<T> rxCreateFirstPageDiskObservable(int page, String key, Class<T> clazz) {
        return page == 1 ? rxCreateDiskObservable(key, clazz) : Observable.<T>empty();
    }
}
