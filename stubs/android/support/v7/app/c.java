// Stand-in for appcompat's alert dialog, under the short name the code calls it by, which no
// registry reached here serves: its builder c.a hands on to the framework's AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c {
	public static class a {
		private final AlertDialog.Builder builder;

		public a(Context context) {
			this.builder = new AlertDialog.Builder(context);
		}

		// The message.
		public a b(CharSequence message) {
			this.builder.setMessage(message);
			return this;
		}

		// The positive button.
		public a a(DialogInterface.OnClickListener listener) {
			this.builder.setPositiveButton(android.R.string.ok, listener);
			return this;
		}

		// The negative button.
		public a b(DialogInterface.OnClickListener listener) {
			this.builder.setNegativeButton(android.R.string.cancel, listener);
			return this;
		}

		public AlertDialog a() {
			return this.builder.create();
		}
	}
}
