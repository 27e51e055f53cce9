/*
 * Shows the visitor information screen by loading a string resource, parsing its HTML markup into
 * styled text and placing it in the layout's text view. The action bar menu offers a back item
 * that returns to the patient and visitor options screen.
 */
package ie.calnelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class VisitorInfo extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_info);

        TextView tv = (TextView)findViewById(R.id.textView2);
        String text = getString(R.string.visitors_information);
        // Html.fromHtml turns tags in the resource string into spans, so the formatting shows
        // instead of raw markup.
        Spanned sp = Html.fromHtml( text);
        tv.setText( sp );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.visitor_info, menu);
        return true;
    }

    // Control if the back arrow was selected
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_back) {
            Intent i = new Intent(VisitorInfo.this, PatientVisitorOptions.class);
            startActivity(i);
            // Finishing after the start removes this screen from the back stack, so back from the
            // options screen does not return here.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
