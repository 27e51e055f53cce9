/*
 * Offers four table rows that each try to open a lab request PDF in an external viewer through an
 * ACTION_VIEW intent, each row reaching the file in a different way. Row 4 copies the bundled
 * asset into the cache directory and shares it through a FileProvider content URI with read
 * permission granted. Row 5 opens a file under an sdcard path after checking that it exists. Rows
 * 2 and 3 show a toast and then launch with a URI built directly, with no check. Every row catches
 * ActivityNotFoundException, which is thrown when no installed app handles application/pdf.
 */
package ie.calnelor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Referral extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referral);

		// Get PDF from assets
		TableRow tr2 = (TableRow) findViewById(R.id.tableRow2);
		tr2.setOnClickListener(new tr2click());
		
		// Load File from sdcard
		TableRow tr3 = (TableRow) findViewById(R.id.tableRow3);
		tr3.setOnClickListener(new tr3click());

		// View PDF copied from assets
		TableRow tr4 = (TableRow) findViewById(R.id.tableRow4);
		tr4.setOnClickListener(new tr4click());
		
		// View File from sdcard
		TableRow tr5 = (TableRow) findViewById(R.id.tableRow5);
		tr5.setOnClickListener(new tr5click());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.referral, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) 
	    {
	        case R.id.action_back:
	            // The back item returns to GPConsultantOptions and finishes this screen.
	            Intent i = new Intent(Referral.this, GPConsultantOptions.class);
				startActivity(i);
				finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}

	private class tr5click implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			File file = new File("sdcard/lab_request_form.pdf");

			// The existence check decides the outcome: a missing file only shows "File NOT
			// Available" and no intent is sent.
			if (file.exists()) {
				Uri path = Uri.fromFile(file);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				try {
					startActivity(intent);
				}
				catch (ActivityNotFoundException e) {
					Toast.makeText(Referral.this,
							"No Application Available to View PDF",
							Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(Referral.this, "File NOT Available",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	private class tr4click implements View.OnClickListener {
		public void onClick(View view) {
			try {
				// The copy goes into the app's cache directory; FileOutputStream truncates the
				// file, so each tap overwrites the previous copy.
				File file = new File(getCacheDir(), "lab_request_form.pdf");
				try (InputStream in = getAssets().open("lab_request_form.pdf");
						OutputStream out = new FileOutputStream(file)) {
					// The loop copies in 1 KB chunks until read returns -1, writing only the bytes
					// read. For example, a 2500-byte asset is written as 1024, 1024 and then 452
					// bytes.
					byte[] buffer = new byte[1024];
					for (int read; (read = in.read(buffer)) != -1; )
						out.write(buffer, 0, read);
				}
				// The authority string must match a FileProvider declared in the manifest whose
				// paths cover the cache directory; otherwise getUriForFile throws
				// IllegalArgumentException, which neither catch block below handles.
				Uri path = FileProvider.getUriForFile(Referral.this, "ie.calnelor.fileprovider", file);

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				// FLAG_GRANT_READ_URI_PERMISSION lets the receiving viewer read the content URI
				// without any storage permission of its own.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(intent);

			}
			catch (ActivityNotFoundException e) {
				Toast.makeText(Referral.this,
						"No Application Available to View PDF",
						Toast.LENGTH_SHORT).show();
			}
			catch (IOException e) {
				Toast.makeText(Referral.this, "File NOT Available",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private class tr3click implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// The toast appears on every tap, before any launch is attempted.
			Toast.makeText(Referral.this, "TR3 - No View",
					Toast.LENGTH_SHORT).show();
			try {
				// There is no existence check here, so the viewer receives this path whether or
				// not the file is there.
				Uri path = Uri.parse("/sdcard/lab_request_form.pdf");

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
			catch (ActivityNotFoundException e) {
				Toast.makeText(Referral.this,
						"No Application Available to View PDF",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	private class tr2click implements View.OnClickListener {

		public void onClick(View view) {
			// As with row 3, the toast comes first and only a missing PDF viewer is caught.
			Toast.makeText(Referral.this, "TR 2 - No View", Toast.LENGTH_SHORT)
					.show();
			try {
				File file = new File(
						"android.resource://ie.calnelor/assets/lab_request_form.pdf");
				Uri path = Uri.fromFile(file);

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(path, "application/pdf");
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}
			catch (ActivityNotFoundException e) {
				Toast.makeText(Referral.this,
						"No Application Available to View PDF",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
