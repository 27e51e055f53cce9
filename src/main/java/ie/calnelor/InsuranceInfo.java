/*
 * Lets the user pick an insurer from a dropdown filled from the insurance_company string array,
 * then writes a fixed web address or a message to the HR department into tvInsurerInfo, chosen by
 * position. A Disclaimer button opens a non-cancelable alert showing the disclaimer_info string.
 * The back menu item returns to PatientVisitorOptions and finishes this screen.
 */
package ie.calnelor;

import android.app.AlertDialog;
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
import android.widget.Spinner;
import android.widget.TextView;

public class InsuranceInfo extends ActionBarActivity {

	// Context object
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance_info);

		// Disclaimer button
		Button btnDisclaimer = (Button) findViewById(R.id.disclaimer);
		btnDisclaimer.setOnClickListener(
				new btnDisclaimerClick());
		
		// Spinner/ Dropdown
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		
		// Populate from values in @strings
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.insurance_company,
				android.R.layout.simple_spinner_item);
		// The closed spinner uses simple_spinner_item, while the opened list uses the dropdown
		// layout.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Spinner reports its initial selection after layout, so the info text for position 0 is
		// filled in without a user action.
		spinner.setOnItemSelectedListener(new spinnerItemSelected());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.insurance_info, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_back:
			Intent i = new Intent(InsuranceInfo.this, PatientVisitorOptions.class);
			startActivity(i);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private class spinnerItemSelected implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id) {
			TextView tv = (TextView) findViewById(R.id.tvInsurerInfo);
			String info = "";
			// Positions follow the order of R.array.insurance_company; positions 1, 2 and 6 share
			// the same HR message. Any position past 7 leaves info empty, which clears the text
			// view.
			switch (pos) {
			case 0:
				info = "http://www.avivahealth.ie/";
				break;
			case 1:
				info = "Please refer to your HR department for further information.";
				break;
			case 2:
				info = "Please refer to your HR department for further information.";
				break;
			case 3:
				info = "https://www.medicalaid.ie/";
				break;
			case 4:
				info = "https://www.glohealth.ie/";
				break;
			case 5:
				info = "http://www.layahealthcare.ie/";
				break;
			case 6:
				info = "Please refer to your HR department for further information.";
				break;
			case 7:
				info = "https://www.vhi.ie/";
				break;
			default:
				break;
			}
			
			tv.setText(info);
		}
		
		/**
		 * With nothing selected, the text from the last selection is left as it is.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {

		}
	}

	/**
	 * Shows the disclaimer text in an alert dialog.
	 */
	private class btnDisclaimerClick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("Disclaimer");
			// The message comes from a string resource id; setCancelable(false) means only Close
			// dismisses the alert.
			builder.setMessage(R.string.disclaimer_info).setCancelable(false)
			// setButton Options
					.setPositiveButton("Close",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		}

	}
}
