// Stand-in for the RongCloud IM SDK's PublicServiceProfile, written from the app's calls.
package io.rong.imlib.model;

public class PublicServiceProfile {
    private String name;

    public String getName() {
        return name;
    }
}
