/*
 * Displays a grid of bundled photo assets and lets the user open one, share it or set it as
 * wallpaper. onCreate sizes square thumbnails from the display, builds the RecyclerView and gives
 * PhotoAdapter the photo index array. Each PhotoHolder reports taps to onPhotoClick, which opens
 * the content screen at that position. Its context menu uses the group id to pick the action and
 * the item id to carry the position. onContextItemSelected either shares through a provider URI
 * or, once storage write permission is held, calls applyWallpaper; wallpaperPending links direct
 * wallpaper writes to the receiver registered in onCreate and unregistered in onDestroy.
 */
package com.IxriVia.koenigsegg.KoenigseggCarswallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Acts as its own OnPhotoClickListener, so the adapter and every holder route taps back to
 * onPhotoClick.
 */
public class Gallery148642 extends AndromoActivity implements OnPhotoClickListener {

	// Shows a confirmation once the wallpaper set by this screen has been applied.
	private final class WallpaperChangedReceiver extends BroadcastReceiver {
		private WallpaperChangedReceiver() {
		}

		/**
		 * Runs for every wallpaper change the system broadcasts. The flag limits the toast to
		 * changes this screen started with setStream, and clearing it shows the toast once per
		 * request. Opening the chooser does not set the flag, so no toast follows that path.
		 */
		public final void onReceive(Context context, Intent data) {
			if (Gallery148642.this.wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
				Gallery148642.this.wallpaperPending = false;
			}
		}
	}

	/**
	 * Binds one square thumbnail per entry of the photo index string array. The positions it
	 * reports are later used as indexes into the full photo array by getAssetPath.
	 */
	public static final class PhotoAdapter extends RecyclerView.Adapter {
		private ImageCache imageLoader;
		private final LayoutInflater inflater;
		private int itemSize;
		private OnPhotoClickListener listener;
		/**
		 * Loaded once in the constructor; its length is the item count.
		 */
		String[] photoFiles;
		Resources resources;
		int arrayId;

		public static final class PhotoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnCreateContextMenuListener {
			private OnPhotoClickListener listener;
			ImageView thumbnail;

			public PhotoHolder(View v, int itemSize, OnPhotoClickListener listener) {
				super(v);
				this.listener = listener;
				v.setOnClickListener(this);
				// The context menu is attached only when at least one of its two actions is
				// enabled; otherwise a long press shows no menu.
				if (Gallery148642.wallpaperEnabled || Gallery148642.shareEnabled) {
					v.setOnCreateContextMenuListener(this);
				}
				this.thumbnail = v.findViewById(R.id.thumbnail);
				if (this.thumbnail != null) {
					// Forces the thumbnail to an itemSize square, overriding whatever size the
					// inflated layout gave it.
					this.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
				}
			}

			public final void onClick(View v) {
				if (this.listener != null) {
					this.listener.onPhotoClick(getAdapterPosition());
				}
			}

			public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				// The position becomes each entry's item id, which onContextItemSelected reads as
				// the photo index. Group 1 means wallpaper and group 3 means share.
				int position = getAdapterPosition();
				menu.setHeaderTitle(R.string.photo_context_menu_title);
				if (Gallery148642.wallpaperEnabled) {
					menu.add(1, position, 0, R.string.photo_context_menu_wallpaper);
				}
				if (Gallery148642.shareEnabled) {
					menu.add(3, position, 0, R.string.photo_context_menu_share);
				}
			}
		}

		public PhotoAdapter(Context context, int itemSize, OnPhotoClickListener listener) {
			this.arrayId = R.array.Gallery148642_photo_index_files;
			this.inflater = LayoutInflater.from(context);
			this.imageLoader = ImageCache.getInstance(context);
			this.resources = context.getResources();
			this.photoFiles = this.resources.getStringArray(this.arrayId);
			this.itemSize = itemSize;
			this.listener = listener;
		}

		public final int getItemCount() {
			return this.photoFiles.length;
		}

		public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
			PhotoHolder photoHolder = (PhotoHolder) holder;
			if (photoHolder != null && photoHolder.thumbnail != null) {
				// The key is the thumbnail's asset path and is stored as the view's tag alongside
				// the callback. The tag is cleared only when the loader returns the drawable at
				// once.
				String key = "Gallery148642/gallery_790778_627311_148642/" + this.photoFiles[index];
				ThumbnailLoadCallback callback = new ThumbnailLoadCallback(photoHolder.thumbnail, key);
				photoHolder.thumbnail.setTag(key);
				BitmapDrawable result = this.imageLoader.loadDrawable(key, callback);
				if (result != null) {
					photoHolder.thumbnail.setImageDrawable(result);
					photoHolder.thumbnail.setTag(null);
				}
			}
		}

		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_grid_entry, parent, false);
			return new PhotoHolder(v, this.itemSize, this.listener);
		}
	}

	private static boolean shareEnabled;
	private static boolean wallpaperEnabled;
	private static AndromoActivity.Options options;
	PhotoAdapter adapter;
	protected RecyclerView recyclerView;
	protected RecyclerView.LayoutManager layoutManager;
	/**
	 * Holds -1 until onCreate fills it from IdProvider.
	 */
	int cachedId;
	private int lastPosition;
	/**
	 * Keeps the chosen photo index across a permission request, so onRequestPermissionsResult can
	 * apply the right wallpaper.
	 */
	private int pendingPosition;
	/**
	 * Set to 2 before the rationale dialog, so the dialog's request matches case 2 in
	 * onRequestPermissionsResult.
	 */
	int requestCode;
	private boolean wallpaperPending;
	private final BroadcastReceiver wallpaperReceiver;

	private int itemSize;
	private int spanCount;
	/**
	 * 0 selects a linear list and 1 selects a grid with spacing; any other value also gives a
	 * linear list.
	 */
	private int layoutMode;

	static {
		// shareEnabled is always true; wallpaperEnabled is off when DeviceInfo reports a
		// restricted device. PhotoHolder and the context menu handlers read both flags.
		shareEnabled = true;
		wallpaperEnabled = !DeviceInfo.isRestricted();
		// Consulted only by isOptionEnabled.
		options = new AndromoActivity.Options();
	}

	public Gallery148642() {
		this.cachedId = -1;
		this.lastPosition = -1;
		this.wallpaperPending = false;
		// Created once here, so onCreate registers and onDestroy unregisters the same instance.
		this.wallpaperReceiver = new WallpaperChangedReceiver();
		this.itemSize = 0;
		this.spanCount = 0;
		this.layoutMode = 1;
	}

	// Copies the photo asset into the public pictures folder and returns its file URI.
	private Uri copyAssetToPictures(int index, boolean asWallpaper) {
		String assetPath = getAssetPath(index);
		Uri outputUri = null;
		if (assetPath != "") {
			Uri assetUri = Uri.parse(assetPath);
			if (assetUri != null) {
				String fileName;
				String assetFileName = assetUri.getLastPathSegment();
				String ext = assetFileName.substring(assetFileName.lastIndexOf("."));
				// For a wallpaper the name is always "wallpaper" plus the asset's extension. For
				// example, an asset ending in 07.png becomes wallpaper.png, or a numbered variant
				// if that name is taken.
				if (asWallpaper) {
					if (assetFileName == null || "".equals(assetFileName)) {
						fileName = "wallpaper";
						ext = ".jpg";
					} else {
						ext = assetFileName.substring(assetFileName.lastIndexOf("."));
						fileName = "wallpaper";
					}
				} else {
					if (assetFileName == null || "".equals(assetFileName)) {
						fileName = "image";
						ext = ".jpg";
					} else {
						fileName = assetFileName;
					}
				}
				File outPath;
				// getExternalStoragePublicDirectory exists from API 8. Below that, the same
				// Pictures subfolder path is built by hand.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					outPath = new File(Environment.getExternalStoragePublicDirectory("Pictures"), File.separator + "Koenigsegg Cars wallpaper");
				} else {
					outPath = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Koenigsegg Cars wallpaper");
				}
				if (!outPath.exists()) {
					outPath.mkdirs();
				}
				String fileUri = outPath.getAbsolutePath();
				if (fileUri != null) {
					fileUri = uniqueFileUri(fileUri, fileName, ext);
				}
				File outFile = null;
				if (fileUri != null) {
					outputUri = Uri.parse(fileUri);
					if (outputUri != null) {
						outFile = new File(outputUri.getPath());
					}
				}
				if (outFile != null) {
					try {
						copyAsset(getResources().getAssets().openFd(assetPath), outFile);
						// Asks the media scanner to index the new file so it can appear in the
						// media store.
						sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", outputUri));
					} catch (IOException e) {
						e.printStackTrace();
						// A partial copy is removed, so the caller finds no file and stops.
						outFile.delete();
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
					}
				}
			}
		}
		// The URI is returned even when the copy failed; applyWallpaper checks whether the file
		// exists before using it.
		return outputUri;
	}

	// Appends a counter to the base name until no file of that name exists in the folder.
	private static String uniqueFileUri(String folder, String baseName, String extension) {
		String fileName = baseName + extension;
		File file = new File(folder, fileName);
		int fileCount = 0;
		while (file.exists()) {
			fileCount++;
			fileName = baseName + fileCount + extension;
			file = new File(folder, fileName);
		}
		return "file://" + folder + File.separator + fileName;
	}

	/**
	 * Streams the asset through an 8192-byte buffer until read returns -1. Both streams are closed
	 * in finally. Any IOException is printed and rethrown, so copyAssetToPictures can delete the
	 * file and show the failure toast.
	 */
	private static void copyAsset(AssetFileDescriptor in, File out) throws IOException {
		InputStream input = null;
		OutputStream output = null;
		try {
			byte[] buffer = new byte[8192];
			input = new BufferedInputStream(in.createInputStream());
			output = new BufferedOutputStream(new FileOutputStream(out));
			while (true) {
				int r = input.read(buffer);
				if (r == -1) {
					break;
				}
				output.write(buffer, 0, r);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (input != null) {
					input.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException e2) {
				e2.printStackTrace();
				throw e2;
			}
		}
	}

	/**
	 * Maps a grid position to a path under the gallery's asset folder using the full photo array.
	 * That array must therefore list photos in the same order as the index array the adapter
	 * displays. An index past its end throws ArrayIndexOutOfBoundsException.
	 */
	private String getAssetPath(int index) {
		String assetPath = "";
		String[] photoList = getResources().getStringArray(R.array.Gallery148642_photo_files);
		if (photoList[index] != "") {
			assetPath = "Gallery148642/gallery_790778_627311_148642/" + photoList[index];
		}
		return assetPath;
	}

	/**
	 * Does nothing unless wallpaper is enabled. Otherwise it copies the asset, finds or creates
	 * its media store row and offers a "set as" chooser. It falls back to a direct write only when
	 * no app takes the chooser and WallpaperHelper has no fallback.
	 */
	private void applyWallpaper(int index) {
		if (wallpaperEnabled) {
			Cursor cursor;
			String wallpaperFile;
			String filePath;
			// Below API 9 the wallpaper is written directly from the asset stream unless the
			// WallpaperHelper prefers the chooser path.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
				if (!WallpaperHelper.prefersChooser()) {
					wallpaperFile = getAssetPath(index);
					if (wallpaperFile != "") {
						try {
							// Set before setStream so the WALLPAPER_CHANGED broadcast produces the
							// toast. It is reset on failure so a later unrelated change does not
							// show one.
							this.wallpaperPending = true;
							try (InputStream ins = getResources().getAssets().open(wallpaperFile)) {
								WallpaperManager.getInstance(this).setStream(ins);
							}
							return;
						} catch (IOException e) {
							this.wallpaperPending = false;
							Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
							return;
						}
					}
					return;
				}
			}
			if (wallpaperEnabled) {
				wallpaperFile = getAssetPath(index);
				if (wallpaperFile != "") {
					Uri imageUri = copyAssetToPictures(index, wallpaperEnabled);
					File file = new File(imageUri.getPath());
					filePath = file.getAbsolutePath();
					// Looks for a media store row whose _data column equals the file path. If
					// found, its _id gives the content URI; for example, id 42 gives the images
					// URI with /42 appended. If no row exists but the file does, a row is
					// inserted; if neither, the URI is null and no chooser opens.
					cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
					if (cursor != null && cursor.moveToFirst()) {
						imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
					} else if (file.exists()) {
						ContentValues values = new ContentValues();
						values.put("_data", filePath);
						imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					} else {
						imageUri = null;
					}
					if (cursor != null) {
						cursor.close();
					}
					if (imageUri != null) {
						// ATTACH_DATA with an image type lists the apps that can use the picture,
						// such as wallpaper or contact photo pickers.
						Intent intent = new Intent("android.intent.action.ATTACH_DATA");
						intent.setDataAndType(imageUri, "image/*");
						intent.putExtra("mimeType", "image/*");
						// Lets the receiving app open the media store URI.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						Intent chooser = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
						chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							startActivity(chooser);
						} catch (ActivityNotFoundException e2) {
							// When nothing handles the chooser, WallpaperHelper's fallback takes
							// priority over writing the stream directly.
							if (WallpaperHelper.hasFallback()) {
								WallpaperHelper.showFallback(this);
								return;
							}
							// No app handles the chooser: set the wallpaper directly.
							try {
								if (wallpaperFile != "") {
									try {
										this.wallpaperPending = true;
										try (InputStream ins = getResources().getAssets().open(wallpaperFile)) {
											WallpaperManager.getInstance(this).setStream(ins);
										}
										return;
									} catch (IOException e3) {
										this.wallpaperPending = false;
										Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
										return;
									}
								}
							} catch (NullPointerException e4) {
							}
						}
					}
				}
			}
		}
	}

	public final void onPhotoClick(int index) {
		try {
			// Looked up by name, so if the class is absent the click does nothing. FLAG_ACTIVITY_CLEAR_TOP
			// reuses an existing instance of the content screen.
			Intent intent = new Intent(this, Class.forName("com.IxriVia.koenigsegg.KoenigseggCarswallpaper.Gallery148642_Content"));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The content screen receives the grid position under the key index_position.
			intent.putExtra("index_position", index);
			ActivityStarter.start(this, intent);
		} catch (ClassNotFoundException e) {
		}
	}

	protected final boolean isHomeActivity() {
		return false;
	}

	/**
	 * Supplies the activity class list from a shared string array resource.
	 */
	public final String[] getActivityClasses() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	protected final String getActivityType() {
		return "Photo Index";
	}

	protected final String getActivityTitle() {
		return getString(R.string.Gallery148642_activity_title);
	}

	protected final boolean isOptionEnabled() {
		// Passes the fixed key "none" to the static options object.
		return options.isEnabled(this, "none");
	}

	protected final void setupContentView() {
		setContentView(R.layout.photo_index_main);
	}

	public final void reloadAds() {
		super.reloadAds();
		// After the base class reloads, loads ads into this layout's contentAdLayout view.
		AdHelper.loadAds(this, findViewById(R.id.contentAdLayout));
	}

	public void onBackPressed() {
		super.onBackPressed();
	}

	public boolean onContextItemSelected(MenuItem item) {
		// An item id of -1 means the holder had no adapter position when the menu opened, so the
		// item is handed to the base class.
		if (item.getItemId() != -1) {
			switch (item.getGroupId()) {
				case 3:
					if (shareEnabled) {
						Intent shareIntent = null;
						if (shareEnabled) {
							Intent sendIntent = new Intent("android.intent.action.SEND");
							sendIntent.setType("image/jpeg");
							// The item id is the photo index. The share URI is the provider's
							// authority followed by the asset path, for example the provider root
							// plus the gallery folder and file name.
							String assetPath = getAssetPath(item.getItemId());
							if (assetPath != "") {
								sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse("content://com.IxriVia.koenigsegg.KoenigseggCarswallpaper.provider.FileAssetProvider/" + assetPath));
								shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
							}
						}
						if (shareIntent != null) {
							startActivity(shareIntent);
							return true;
						}
					}
					break;
				case 1:
					if (wallpaperEnabled) {
						// Request code 2 pairs with case 2 in onRequestPermissionsResult. The
						// position is kept because the result arrives later. If permission is
						// already held, the wallpaper is applied now; if a rationale is due, a
						// dialog asks first; otherwise permission is requested directly.
						this.requestCode = 2;
						this.pendingPosition = item.getItemId();
						if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
							applyWallpaper(this.pendingPosition);
						} else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
							DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
								public final void onClick(DialogInterface dlg, int cmd) {
									switch (cmd) {
										// Any other button dismisses the dialog without requesting
										// the permission.
										case DialogInterface.BUTTON_POSITIVE:
											ActivityCompat.requestPermissions(Gallery148642.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, Gallery148642.this.requestCode);
										default:
									}
								}
							};
							new AlertDialog.Builder(this).setMessage(R.string.file_save_permission_request).setPositiveButton(android.R.string.ok, dialogListener).setNegativeButton(android.R.string.cancel, dialogListener).create().show();
						} else {
							ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
						}
						// Reports the item as handled whether or not the wallpaper was applied
						// yet.
						return true;
					}
				case 2:
					break;
				// Groups not handled here go to the base class.
				default:
					return super.onContextItemSelected(item);
			}
			return true;
		}
		return super.onContextItemSelected(item);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter("android.intent.action.WALLPAPER_CHANGED");
		// Registered first so the receiver is in place for the activity's whole life; onDestroy
		// removes it.
		registerReceiver(this.wallpaperReceiver, filter);
		if (this.cachedId == -1) {
			// Fetched only once, since the field starts at -1 and keeps its value afterwards.
			this.cachedId = IdProvider.getId(this);
		}
		setupToolbar();
		this.recyclerView = findViewById(R.id.recycler);
		if (this.recyclerView != null) {
			Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
			// Thumbnails are about a third of the shorter screen side, stretched to fill each row.
			this.itemSize = Math.min(display.getWidth() / 3, display.getHeight() / 3);
			this.spanCount = display.getWidth() / this.itemSize;
			if (this.spanCount < (double) display.getWidth() / this.itemSize) {
				this.spanCount++;
			}
			// For a 1000x1800 display, itemSize = min(333, 600) = 333 and spanCount = 1000/333 =
			// 3. Because 3 < 3.003, spanCount becomes 4, and itemSize = 1000/4 = 250, so four
			// 250-pixel columns span the width.
			this.itemSize = display.getWidth() / this.spanCount;
			this.recyclerView.setHasFixedSize(true);
			switch (this.layoutMode) {
				case 0:
					this.layoutManager = new LinearLayoutManager(this);
					break;
				case 1:
					this.layoutManager = new GridLayoutManager(this, this.spanCount);
					break;
				default:
					this.layoutManager = new LinearLayoutManager(this);
					break;
			}
			this.recyclerView.setLayoutManager(this.layoutManager);
			this.adapter = new PhotoAdapter(this, this.itemSize, this);
			if (this.layoutMode == 1) {
				// The spacing decoration is added only in grid mode.
				this.recyclerView.addItemDecoration(new GridSpacingDecoration(this, 4.0f));
			}
			this.recyclerView.setAdapter(this.adapter);
		}
		// Ads load even when the layout has no recycler view.
		AdHelper.loadAds(this, findViewById(R.id.contentAdLayout));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver is not left registered after
		// the activity ends.
		unregisterReceiver(this.wallpaperReceiver);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * This and the other lifecycle overrides below only call the base class.
	 */
	protected void onPause() {
		super.onPause();
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 2:
				// An empty grantResults array, as when the request is cancelled, leaves the
				// wallpaper unapplied. On a grant, the index saved in pendingPosition is used.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					applyWallpaper(this.pendingPosition);
				}
				break;
			default:
				// Request codes other than 2 go to the base class.
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	protected void onResume() {
		super.onResume();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
	}
}
