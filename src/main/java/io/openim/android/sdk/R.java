package io.openim.android.sdk;

public final class R {

    private R() {}

    public final static class id {

        public static final int view_tree_lifecycle_owner = 0x7f0a1523;

        private id() {}
    }

    public final static class string {

        public static final int androidx_startup = 0x7f12009b;

        private string() {}
    }
}
