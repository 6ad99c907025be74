// Stand-in for the Umeng share SDK's UMImage (an image by URL), written from the app's calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
