package com.quavoto.ads.common;

public final class R {
    private R() { } // hide default constructor

    public static final class string {
        public static final int app_name = 0x7f020000;
        public static final int tomato_protocol = 0x7f02009d;

        private string() { }
    }

    public static final class xml {
        public static final int bd_file_paths = 0x7f0e0000;
        public static final int network_config = 0x7f0e0005;
        public static final int network_security_config = 0x7f0e0006;
        public static final int tomato_file_path = 0x7f0e0008;

        private xml() { }
    }
}
