/*
 * The CompositeSubscription is created lazily on the first addSubscrebe, so a presenter that never
 * subscribes allocates none.
 */
package com.renlania.swine52.aizhubao.base;

import com.renlania.swine52.base.BaseContract;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the presenter's subscriptions; detachView cancels them all.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;
    private CompositeSubscription mCompositeSubscription;

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed CompositeSubscription would immediately cancel anything added later.
            // Nulling it lets addSubscrebe start a fresh one after the view is attached again.
            mCompositeSubscription = null;
        }
    }
}
