/*
 * Robolectric tests of two stores kept on disk: the saved login that AppUtils.initLogin reads
 * back, and the RxUtil cache that keeps a network result under a key. Both tests run against the
 * "test_preference" file, which setUp prepares before each test.
 */
package com.renlania.swine52.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renlania.swine52.bean.user.Login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** The stored login and RxUtil's disk copy, which every presenter and screen rely on. */
@RunWith(RobolectricTestRunner.class)
public class StoredStateTest {

    @Before
    public void setUp() {
        // This runs before each test, so getInstance and AppUtils.initLogin in both tests use this
        // one preference file.
        SharedPreferencesUtil.init(RuntimeEnvironment.getApplication(), "test_preference", Context.MODE_PRIVATE);
    }

    @Test
    public void loginIsSignedOutUntilStoredThenReadBack() {
        // Nothing is stored under "islogin" yet, so initLogin gives a signed-out login whose
        // user_id is empty.
        assertEquals("", AppUtils.initLogin().user_id);
        Login login = new Login("7", "1");
        SharedPreferencesUtil.getInstance().putObject("islogin", login);
        assertEquals("7", AppUtils.initLogin().user_id);
    }

    @Test
    public void cachedCopyComesBeforeNetworkCopyWhichIsStored() {
        Observable<String> network = Observable.just("fresh").compose(RxUtil.<String>rxCacheListHelper("k"));
        // First pass: the disk copy for "k" is empty, so only the network value "fresh" comes out,
        // and rxCacheListHelper stores it under "k".
        assertEquals("[fresh]", collect(Observable.concat(RxUtil.rxCreateDiskObservable("k", String.class), network)));
        Observable<String> again = Observable.just("newer").compose(RxUtil.<String>rxCacheListHelper("k"));
        // Second pass: concat emits the stored "fresh" from disk before the network's "newer", so
        // the list is [fresh, newer].
        assertEquals("[fresh, newer]", collect(Observable.concat(RxUtil.rxCreateDiskObservable("k", String.class), again)));
    }

    private static String collect(Observable<String> o) {
        List<String> out = new ArrayList<>();
        // toList gathers every emission, and toBlocking().single() waits until the concatenated
        // stream completes.
        out.addAll(o.toList().toBlocking().single());
        return out.toString();
    }
}
