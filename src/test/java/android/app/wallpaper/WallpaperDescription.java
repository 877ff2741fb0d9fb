// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its members, so on
// SDK 35, which lacks it, WallpaperManager cannot load in the tests. This empty class lets it load.
package android.app.wallpaper;

/**
 * Name and package must match the ones the shadow refers to.
 */
public final class WallpaperDescription {
}
