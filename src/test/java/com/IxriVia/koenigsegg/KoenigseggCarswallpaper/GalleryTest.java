/*
 * Robolectric tests that drive Gallery148642 from the launcher through the thumbnail grid, the
 * full photo screen, the long-press menu, the storage permission flow, wallpaper setting and
 * sharing through FileAssetProvider. Each test starts from a gallery that openGallery built and
 * whose thumbnails awaitImages has waited for. ImageCache decodes on a background executor and
 * posts results to the main looper, so the helpers sleep and idle that looper until every image
 * view has a drawable. Images are compared with Bitmap.sameAs, and file copies and streams are
 * compared byte for byte against the assets.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * NATIVE graphics mode makes BitmapFactory decode real pixels, so the sameAs comparisons check
 * actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
	/**
	 * This is the same asset prefix that Gallery148642_Content puts in front of photo file names.
	 */
	private static final String FOLDER = "Gallery148642/gallery_790778_627311_148642/";
	private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	private Intent launch;
	private Gallery148642 gallery;
	private RecyclerView grid;

	@Before
	public void openGallery() throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		this.launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs the activity through create, start and resume, so the grid exists and its
		// thumbnail loads are queued.
		this.gallery = Robolectric.buildActivity(Gallery148642.class, this.launch).setup().get();
		this.grid = this.gallery.findViewById(R.id.recycler);
		awaitImages(this.grid);
	}

	@Test
	public void launcherOpensGalleryOfThumbnails() throws IOException {
		assertEquals(Gallery148642.class.getName(), this.launch.getComponent().getClassName());
		assertEquals("Gallery", this.gallery.getActionBar().getTitle());
		String[] thumbnails = this.gallery.getResources().getStringArray(R.array.Gallery148642_photo_index_files);
		// The grid makes one child view per item, so the child count must equal the number of
		// thumbnail files.
		assertEquals(thumbnails.length, this.grid.getChildCount());
		for (int i = 0; i < thumbnails.length; i++) {
			assertTrue(asset(thumbnails[i]).sameAs(bitmap(this.grid.getChildAt(i).findViewById(R.id.thumbnail))));
		}
	}

	@Test
	public void cachedImageShowsAtOnceAndLateLoadSkipsReboundView() throws InterruptedException {
		// The grid has already loaded, so binding a fresh holder to position 1 is a cache hit and
		// must give the very same drawable instance.
		Gallery148642.PhotoAdapter.PhotoHolder holder = (Gallery148642.PhotoAdapter.PhotoHolder) this.gallery.adapter.onCreateViewHolder(this.grid, 0);
		this.gallery.adapter.onBindViewHolder(holder, 1);
		assertSame(((ImageView) this.grid.getChildAt(1).findViewById(R.id.thumbnail)).getDrawable(), holder.thumbnail.getDrawable());

		String key = FOLDER + "photo_1.jpg";
		ImageView rebound = new ImageView(this.gallery);
		ImageView waiting = new ImageView(this.gallery);
		waiting.setTag(key);
		ImageCache cache = ImageCache.getInstance(this.gallery);
		// The full photo has not been loaded yet, so this call returns null and queues a decode.
		assertNull(cache.loadDrawable(key, new ThumbnailLoadCallback(rebound, key)));
		// Retagging before the decoded result is posted mimics a reused view, so the first
		// callback must then leave this view empty.
		rebound.setTag(FOLDER + "photo_2.jpg");
		// Loads run in order, so the first one has ended when the second is shown.
		cache.loadDrawable(key, new ThumbnailLoadCallback(waiting, key));
		// The first result is only cached when the main looper runs, so the second load misses too
		// and queues its own decode.
		awaitImages(waiting);
		assertNull(rebound.getDrawable());
	}

	@Test
	public void tapOpensFullPhoto() throws Exception {
		this.grid.getChildAt(1).performClick();
		Intent started = shadowOf(this.gallery).getNextStartedActivity();
		assertEquals(1, started.getIntExtra("index_position", -1));
		// The class is built from the name the click intent carries rather than from a hard-coded
		// screen.
		Activity content = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
		ImageView photo = content.findViewById(R.id.photo);
		awaitImages(photo);
		// Index 1 in the photo list is photo_2.jpg, so the full screen shows the second photo, not
		// a thumbnail.
		assertTrue(asset("photo_2.jpg").sameAs(bitmap(photo)));
	}

	@Test
	public void setAsWallpaperCopiesPhotoAndStartsChooser() throws IOException {
		// The menu has two items: item 0 sets the wallpaper and item 1 shares the photo.
		AlertDialog menu = longPress(1);
		assertEquals("Photo", shadowOf(menu).getTitle());
		assertEquals(2, menu.getListView().getCount());
		shadowOf(menu).clickOnItem(0);
		// The permission is not granted yet, so the click only requests it, and the copy happens
		// once the result arrives with request code 2.
		assertEquals(STORAGE, shadowOf(this.gallery).getLastRequestedPermission().requestedPermissions[0]);
		this.gallery.onRequestPermissionsResult(2, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

		File copy = new File(picturesFolder(), "wallpaper.jpg");
		// The copy must equal the full asset byte for byte, which means it was not re-encoded.
		assertArrayEquals(bytes(this.gallery.getAssets().open(FOLDER + "photo_2.jpg")), bytes(new FileInputStream(copy)));
		// The started activity is a chooser, and the ACTION_ATTACH_DATA intent it wraps points at
		// a MediaStore image URI.
		Intent attach = shadowOf(this.gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertTrue(attach.getData().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

		shadowOf(longPress(1)).clickOnItem(0);
		this.gallery.onRequestPermissionsResult(2, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
		// A second copy gets the name wallpaper1.jpg, so the first wallpaper.jpg is kept and not
		// overwritten.
		assertTrue(new File(picturesFolder(), "wallpaper1.jpg").exists());
	}

	@Test
	public void wallpaperPermissionBranches() {
		// When a rationale is required, a dialog explains the request first, and nothing is
		// requested until its positive button is pressed.
		shadowOf(this.gallery.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
		shadowOf(longPress(0)).clickOnItem(0);
		AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(this.gallery.getString(R.string.file_save_permission_request), shadowOf(rationale).getMessage());
		assertNull(shadowOf(this.gallery).getLastRequestedPermission());
		rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the button's posted click handling.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shadowOf(this.gallery).getLastRequestedPermission().requestCode);
		// Robolectric's requestPermissions shows up as a started ACTION_REQUEST_PERMISSIONS
		// activity.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(this.gallery).getNextStartedActivity().getAction());

		// A denied result and an empty result, as from a cancelled request, must both start
		// nothing.
		this.gallery.onRequestPermissionsResult(2, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
		this.gallery.onRequestPermissionsResult(2, new String[0], new int[0]);
		assertNull(shadowOf(this.gallery).getNextStartedActivity());
	}

	@Test
	public void wallpaperIsSetDirectlyWhenNoAppTakesChooser() throws IOException {
		shadowOf(this.gallery.getApplication()).grantPermissions(STORAGE);
		// With the permission granted and activity checking on, nothing resolves the chooser, so
		// the gallery writes photo_3.jpg to WallpaperManager itself.
		shadowOf(this.gallery.getApplication()).checkActivities(true);
		shadowOf(longPress(2)).clickOnItem(0);
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(this.gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(asset("photo_3.jpg").sameAs(wallpaper));
		this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		// The second WALLPAPER_CHANGED broadcast must add no toast, so the success message appears
		// exactly once.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(this.gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareStreamsFullPhotoFromAssetProvider() throws IOException {
		shadowOf(longPress(2)).clickOnItem(1);
		Intent send = shadowOf(this.gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The type comes from FileAssetProvider.getType for a .jpg path.
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertArrayEquals(bytes(this.gallery.getAssets().open(FOLDER + "photo_3.jpg")), bytes(this.gallery.getContentResolver().openInputStream(stream)));
		// An unknown path makes openFd fail, and the provider turns that into
		// FileNotFoundException.
		assertThrows(FileNotFoundException.class, () -> this.gallery.getContentResolver().openInputStream(stream.buildUpon().path("none.jpg").build()));
	}

	// Long-presses a cell of the grid and returns the menu that opens.
	private AlertDialog longPress(int position) {
		this.grid.getChildAt(position).performLongClick();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	// The folder under Pictures that the wallpaper copies go to.
	private static File picturesFolder() {
		// Takes the first entry under Pictures, so the tests expect the app's folder to be the
		// only one there.
		return Environment.getExternalStoragePublicDirectory("Pictures").listFiles()[0];
	}

	private Bitmap asset(String file) throws IOException {
		return BitmapFactory.decodeStream(this.gallery.getAssets().open(FOLDER + file));
	}

	private static Bitmap bitmap(ImageView view) {
		// Throws if the view shows no image or its drawable is not a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static byte[] bytes(InputStream in) throws IOException {
		// Closes the stream it was given, including the asset and content streams the tests open
		// inline.
		try (InputStream stream = in) {
			return stream.readAllBytes();
		}
	}

	// Runs the main looper until every image view under the view shows an image.
	static void awaitImages(View view) throws InterruptedException {
		// Each round sleeps 10 ms so background decodes can finish, then runs their posted
		// callbacks. After 500 rounds, about 5 seconds, it returns without failing, and the later
		// assertions report anything missing.
		for (int i = 0; i < 500 && !hasImages(view); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static boolean hasImages(View view) {
		if (view instanceof ImageView) {
			return ((ImageView) view).getDrawable() != null;
		}
		// A view group with no image views below it counts as loaded.
		boolean all = true;
		// The instanceof test in the loop condition makes a plain view that is not an ImageView
		// end the loop at once, so it counts as loaded.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all &= hasImages(((ViewGroup) view).getChildAt(i));
		}
		return all;
	}
}
