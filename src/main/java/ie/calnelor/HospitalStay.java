/*
 * Shows a list of hospital-stay topics loaded from the hospital_stay string array and reacts to a
 * tap according to the tapped row's position. Positions 0 and 17 open another screen and finish
 * this one. The other handled positions show a string resource in a dialog, using either a
 * standard AlertDialog (DisplayDialog) or a dialog built from the custom_dialog1 layout
 * (CustomDialog or an inline copy). The listener hard-codes which action goes with which position,
 * so reordering the array changes which action each row gets. The back menu item returns to
 * PatientVisitorOptions.
 */
package ie.calnelor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class HospitalStay extends ActionBarActivity {

	// Context object
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_stay);

		// Load values from @strings
		ListView lv = (ListView) findViewById(R.id.listView);
		// Item order in R.array.hospital_stay sets the positions that the switch in onItemClick
		// relies on.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.hospital_stay, android.R.layout.simple_list_item_1);
		lv.setAdapter(adapter);

		// Attach listener
		lv.setOnItemClickListener(new OnItemClickListener());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hospital_stay, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			// The target screen is started explicitly and this activity is finished, so the back
			// stack does not grow with each round trip between the two screens.
			Intent i = new Intent(HospitalStay.this, PatientVisitorOptions.class);
			startActivity(i);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds and shows a standard alert whose message is info; used for positions 1 to 3.
	 */
	public void DisplayDialog(String title, String info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		// Because setCancelable(false) is set, the back key and taps outside the dialog do
		// nothing, and only the Close button closes it.
		builder.setMessage(info)
				.setCancelable(false)
				// setButton Options
				.setPositiveButton("Close",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shows title and info in a dialog inflated from custom_dialog1, which must contain tv_info
	 * and btnClose; if either is missing, findViewById returns null and the following call throws.
	 */
	public void CustomDialog(String title, String info) {
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.custom_dialog1);
		dialog.setTitle(title);
		TextView Text = (TextView) dialog.findViewById(R.id.tv_info);
		Text.setText(info);

		Button dialogButton = (Button) dialog.findViewById(R.id.btnClose);
		dialogButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog is declared final so this anonymous listener can capture it and close
				// it.
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private class OnItemClickListener implements
			android.widget.AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ListView lv = (ListView) findViewById(R.id.listView);
			// The tapped row's text becomes the dialog title, so the title always matches the list
			// entry.
			String title = (String) lv.getItemAtPosition(position);

			String info = "";

			// Position 0 goes to EmergencyDepartment and 17 to PhonePostage; 1 to 3 use
			// DisplayDialog; 4 builds the custom dialog inline; 5 to 16 and 18 all show the
			// Consent string through CustomDialog.
			switch (position) {
			// Redirect to new Android page.
			case 0:
				Intent i = new Intent(HospitalStay.this, EmergencyDepartment.class);
				startActivity(i);
				// Finishing here means system back from EmergencyDepartment will not return to
				// this list.
				finish();
				break;
			case 1: // Accommodation
				info = getResources().getString(R.string.Accommodation);
				DisplayDialog(title, info);
				break;
			case 2: // Admission
				info = getResources().getString(R.string.Admission);
				DisplayDialog(title, info);
				break;
			case 3: // Catering
				info = getResources().getString(R.string.Catering);
				DisplayDialog(title, info);
				break;
			case 4: // Convalescence
				info = getResources().getString(R.string.Convalescence);

				// Same steps as CustomDialog, written out in place, with the Convalescence text.
				final Dialog dialog = new Dialog(context);
				dialog.setContentView(R.layout.custom_dialog1);
				dialog.setTitle(title);
				TextView Text = (TextView) dialog.findViewById(R.id.tv_info);
				Text.setText(info);

				Button dialogButton = (Button) dialog.findViewById(R.id.btnClose);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});

				dialog.show();
				break;
			case 5: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 6: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 7: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 8: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 9: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 10: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 11: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 12: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 13: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 14: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 15: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			case 16: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			// PhonePostage's back item reopens this activity, which is finished here.
			case 17: {
				Intent intent = new Intent(HospitalStay.this, PhonePostage.class);
				startActivity(intent);
				finish();
			}
				break;
			case 18: // Consent
				info = getResources().getString(R.string.Consent);
				CustomDialog(title, info);
				break;
			// Positions past 18 (for example, if the array grows) fall through and do nothing.
			default:
				break;
			}

		}

	}
}
