// Stand-in for the Umeng share SDK's UMWeb (a web page link), written from the app's calls.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
