// Stand-in for the ConvenientBanner library's page click listener, written from the app's calls.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
