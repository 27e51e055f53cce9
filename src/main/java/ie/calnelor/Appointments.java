/*
 * Shows a screen with three buttons, each starting a phone call to its own fixed number, plus an
 * action-bar back item that returns to the patient and visitor options screen. onCreate wires each
 * button to its own listener class. The listeners share no state and differ only in the number
 * they dial.
 */
package ie.calnelor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class Appointments extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointments);

		Button btnclick1 = (Button) findViewById(R.id.click1);
		btnclick1.setOnClickListener(new click1());

		Button btnclick2 = (Button) findViewById(R.id.click2);
		btnclick2.setOnClickListener(new click2());

		Button btnclick3 = (Button) findViewById(R.id.click3);
		btnclick3.setOnClickListener(new click3());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.appointments, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Starts the parent screen explicitly and then finishes this one, so repeated
		// back-and-forth navigation does not pile copies of this activity on the back stack.
		case R.id.action_back:
			Intent intent = new Intent(this, PatientVisitorOptions.class);
			startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private class click1 implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// ACTION_CALL dials at once without showing the dialer, which Android allows only when
			// the app holds the CALL_PHONE permission.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + "015550101"));
			startActivity(callIntent);

		}

	}

	private class click2 implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + "015550102"));
			startActivity(callIntent);

		}

	}

	private class click3 implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + "015550103"));
			startActivity(callIntent);

		}

	}
}
