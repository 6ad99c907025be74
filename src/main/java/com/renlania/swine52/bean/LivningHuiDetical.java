package com.renlania.swine52.bean;

public class LivningHuiDetical extends Base {
    public Object data;

    public static class DataBean {
        public String show_name;
        public String album_name;
        public String album_thumb;
        /** The stream description, handed to the player as JSON. */
        public Object lives;

        public static class LivesBean {
            public String title;
        }
    }
}
