package com.google.android.gms.maps;

public final class R {
    public static final class attr {
        public static final int ambientEnabled = 0x7f040037;
        public static final int backgroundColor = 0x7f040059;
        public static final int cameraBearing = 0x7f0400b1;
        public static final int cameraMaxZoomPreference = 0x7f0400b2;
        public static final int cameraMinZoomPreference = 0x7f0400b3;
        public static final int cameraTargetLat = 0x7f0400b5;
        public static final int cameraTargetLng = 0x7f0400b6;
        public static final int cameraTilt = 0x7f0400b7;
        public static final int cameraZoom = 0x7f0400b8;
        public static final int latLngBoundsNorthEastLatitude = 0x7f0402b4;
        public static final int latLngBoundsNorthEastLongitude = 0x7f0402b5;
        public static final int latLngBoundsSouthWestLatitude = 0x7f0402b6;
        public static final int latLngBoundsSouthWestLongitude = 0x7f0402b7;
        public static final int liteMode = 0x7f04031b;
        public static final int mapColorScheme = 0x7f040320;
        public static final int mapId = 0x7f040321;
        public static final int mapType = 0x7f040322;
        public static final int uiCompass = 0x7f04057a;
        public static final int uiMapToolbar = 0x7f04057b;
        public static final int uiRotateGestures = 0x7f04057c;
        public static final int uiScrollGestures = 0x7f04057d;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f04057e;
        public static final int uiTiltGestures = 0x7f04057f;
        public static final int uiZoomControls = 0x7f040580;
        public static final int uiZoomGestures = 0x7f040581;
        public static final int useViewLifecycle = 0x7f040589;
        public static final int zOrderOnTop = 0x7f0405ab;
    }

    public static final class id {
        public static final int dark = 0x7f0a00ab;
        public static final int follow_system = 0x7f0a0133;
        public static final int hybrid = 0x7f0a014a;
        public static final int light = 0x7f0a016f;
        public static final int none = 0x7f0a01d1;
        public static final int normal = 0x7f0a01d2;
        public static final int satellite = 0x7f0a020f;
        public static final int terrain = 0x7f0a02a6;
    }

    public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f040037,
            0x7f040059,
            0x7f0400b1,
            0x7f0400b2,
            0x7f0400b3,
            0x7f0400b5,
            0x7f0400b6,
            0x7f0400b7,
            0x7f0400b8,
            0x7f0402b4,
            0x7f0402b5,
            0x7f0402b6,
            0x7f0402b7,
            0x7f04031b,
            0x7f040320,
            0x7f040321,
            0x7f040322,
            0x7f04057a,
            0x7f04057b,
            0x7f04057c,
            0x7f04057d,
            0x7f04057e,
            0x7f04057f,
            0x7f040580,
            0x7f040581,
            0x7f040589,
            0x7f0405ab
        };
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapColorScheme = 14;
        public static final int MapAttrs_mapId = 15;
        public static final int MapAttrs_mapType = 16;
        public static final int MapAttrs_uiCompass = 17;
        public static final int MapAttrs_uiMapToolbar = 18;
        public static final int MapAttrs_uiRotateGestures = 19;
        public static final int MapAttrs_uiScrollGestures = 20;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
        public static final int MapAttrs_uiTiltGestures = 22;
        public static final int MapAttrs_uiZoomControls = 23;
        public static final int MapAttrs_uiZoomGestures = 24;
        public static final int MapAttrs_useViewLifecycle = 25;
        public static final int MapAttrs_zOrderOnTop = 26;
    }
}
