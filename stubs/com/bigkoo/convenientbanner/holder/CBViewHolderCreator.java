// Stand-in for the ConvenientBanner library's holder factory, written from the app's calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
