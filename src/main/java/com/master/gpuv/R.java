package com.master.gpuv;

public final class R {
    private R() {
    }

    public static final class font {
        private font() {
        }

        public static int poppins_black = 0x7f09002d;
        public static int poppins_regular = 0x7f090030;
    }

    public static final class array {
        private array() {
        }

        public static int preloaded_fonts = 0x7f030004;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f13002b;
    }

    public static final class color {
        private color() {
        }

        public static int white = 0x7f06031c;

        public static int black = 0x7f060022;
    }
}
