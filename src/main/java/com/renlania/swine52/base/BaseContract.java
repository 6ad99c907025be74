/*
 * Views report errors and completion; presenters attach to and detach from a view of type T.
 */
package com.renlania.swine52.base;

public interface BaseContract {

    interface BaseView {
        void showError();

        void complete();
    }

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }
}
