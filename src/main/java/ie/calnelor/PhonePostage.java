/*
 * Lists the PhonePostageOptions string array and, when a row is tapped, shows a long toast with
 * its position and text. HospitalStay opens this screen from its row 17 and finishes itself, so
 * the back menu item starts HospitalStay again rather than relying on the back stack.
 */
package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class PhonePostage extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_postage);

		// Load from @strings
		ListView lv = (ListView) findViewById(R.id.listView);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.PhonePostageOptions, android.R.layout.simple_list_item_1);
		lv.setAdapter(adapter);

		// Attach listener
		lv.setOnItemClickListener(new OnItemClickListener());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.phone_postage, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) 
	    {
	        case R.id.action_back:
	            Intent i = new Intent(PhonePostage.this, HospitalStay.class);
				startActivity(i);
				finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
		
	}

	private class OnItemClickListener implements
			android.widget.AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ListView lv = (ListView) findViewById(R.id.listView);
			// The row text is read back from the list by position. For example, tapping the third
			// row gives position 2 and that array entry.
			String value = (String) lv.getItemAtPosition(position);

			// The application context is enough for a toast because no activity window is needed.
			Toast.makeText(getApplicationContext(),
					"Position :" + position + "  ListItem : " + value,
					Toast.LENGTH_LONG).show();
		}

	}
}
