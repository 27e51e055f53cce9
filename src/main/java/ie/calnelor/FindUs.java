/*
 * Shows contact details, an embedded web page and a map button. onCreate renders the
 * contact_details string as HTML into a text view, loads a bundled HTML asset into a WebView with
 * JavaScript enabled, and wires the button to open a map location outside the app. The back item
 * reopens the patient and visitor options screen.
 */
package ie.calnelor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

public class FindUs extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_us);

		TextView tv1 = (TextView) findViewById(R.id.tv_contact);
		String text1 = getString(R.string.contact_details);
		// Html.fromHtml turns the string's markup into styled spans, so tags in the resource show
		// as formatting rather than literal text.
		Spanned sp1 = Html.fromHtml(text1);
		tv1.setText(sp1);

		WebView wv = (WebView) findViewById(R.id.webView);
		wv.loadUrl("file:///android_asset/find_us.html");
		wv.getSettings().setJavaScriptEnabled(true);

		ImageButton btnMap = (ImageButton) findViewById(R.id.map);
		btnMap.setOnClickListener(new btnMapClick());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.find_us, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			Intent intent = new Intent(this, PatientVisitorOptions.class);
			startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private class btnMapClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// ACTION_VIEW with an https URL lets Android choose a browser or map app to show the
			// location.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri
					.parse("https://www.google.com/maps/@53.3577565,-6.4026444,573m/data=!3m1!1e3"));
			startActivity(intent);
		}

	}

}
