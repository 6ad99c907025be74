// Stand-in for the RongCloud IM SDK's Conversation types, written from the app's calls.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Only four types; the SDK's enum also has PRIVATE, DISCUSSION, SYSTEM and others.
         */
        GROUP(3, "group"), CHATROOM(4, "chatroom"), APP_PUBLIC_SERVICE(7, "app_public_service"), PUBLIC_SERVICE(8, "public_service");
        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public enum PublicServiceType {
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8);
        private final int value;

        PublicServiceType(int value) {
            this.value = value;
        }

        public static PublicServiceType setValue(int value) {
            for (PublicServiceType t : values()) {
                if (t.value == value) return t;
            }
            return null;
        }
    }
}
