// Stand-in for the RongCloud IM kit's user info cache, written from the app's calls. A user not yet
// cached is looked up through the group members provider for the room the client is in.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager instance = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    public void setUserInfo(UserInfo info) {
        users.put(info.getUserId(), info);
    }

    public UserInfo getUserInfo(String userId) {
        String room = RongIMClient.getInstance().getCurrentRoom();
        RongIM.IGroupMembersProvider provider = RongIM.getInstance() == null ? null : RongIM.getInstance().getGroupMembersProvider();
        if (!users.containsKey(userId) && room != null && provider != null) {
            provider.getGroupMembers(room, new RongIM.IGroupMemberCallback() {
                @Override
                public void onGetGroupMembersResult(List<UserInfo> members) {
                    for (UserInfo u : members) setUserInfo(u);
                }
            });
        }
        return users.get(userId);
    }

    /** The in-process chat has no public services. */
    public PublicServiceProfile getPublicServiceProfile(Conversation.PublicServiceType type, String id) {
        return null;
    }
}
