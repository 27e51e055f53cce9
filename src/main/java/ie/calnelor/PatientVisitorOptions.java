/*
 * Works as a hub screen with six image buttons, each starting a different section activity
 * (insurance, hospital stay, find us, visitor info, facilities, appointments) and finishing this
 * one. Because every exit calls finish(), system back from a section screen does not return here;
 * those screens use their own back items to restart this activity. This screen's back item
 * restarts LandingPage the same way.
 */
package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

public class PatientVisitorOptions extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_patient_visitor_options);
		
		// The layout's generic ids imageButton1 to imageButton6 are matched to their destinations
		// only here, so a button moved in the layout must have its listener moved too.
		ImageButton btnInsuranceInfo = (ImageButton) findViewById(R.id.imageButton1);
		btnInsuranceInfo.setOnClickListener(new btnInsuranceInfoClick());
		
		ImageButton btnHospitalStay = (ImageButton) findViewById(R.id.imageButton2);
		btnHospitalStay.setOnClickListener(new btnHospitalStayClick());
		
		ImageButton btnFindUs = (ImageButton) findViewById(R.id.imageButton3);
		btnFindUs.setOnClickListener(new btnFindUsClick());
		
		ImageButton btnVisitorInfo = (ImageButton) findViewById(R.id.imageButton4);
		btnVisitorInfo.setOnClickListener(new btnVisitorInfoClick());
		
		ImageButton btnFacilities = (ImageButton) findViewById(R.id.imageButton5);
		btnFacilities.setOnClickListener(new btnFacilitiesClick());
		
		ImageButton btnAppointments = (ImageButton) findViewById(R.id.imageButton6);
		btnAppointments.setOnClickListener(new btnAppointmentsClick());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.patient_visitor_options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) 
	    {
	        case R.id.action_back:
	            // LandingPage finishes itself when it opens this screen, so it is started again
	            // here instead of being reached through the back stack.
	            Intent i = new Intent(PatientVisitorOptions.this, LandingPage.class);
				startActivity(i);
				finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Each button listener below follows the same pattern: start one target activity explicitly,
	 * then finish this one.
	 */
	private class btnAppointmentsClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent i = new Intent(PatientVisitorOptions.this, Appointments.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnFacilitiesClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent i = new Intent(PatientVisitorOptions.this, Facilities.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnInsuranceInfoClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent i = new Intent(PatientVisitorOptions.this, InsuranceInfo.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnVisitorInfoClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Intent i = new Intent(PatientVisitorOptions.this, VisitorInfo.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnHospitalStayClick implements View.OnClickListener {
		public void onClick(View v) {
			Intent i = new Intent(PatientVisitorOptions.this, HospitalStay.class);
			startActivity(i);
			finish();
		}
	}
	
	private class btnFindUsClick implements View.OnClickListener {
		public void onClick(View v) {
			Intent i = new Intent(PatientVisitorOptions.this, FindUs.class);
			startActivity(i);
			finish();
		}
	}

}
