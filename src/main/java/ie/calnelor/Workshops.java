/*
 * Lists three workshops and lets the user open details, register, or try to add one to a calendar.
 * Tapping a workshop's row opens a non-cancelable dialog built from string resources, with buttons
 * to register or add it to a calendar. Registering starts the Register screen with the workshop
 * title under the extra key "event" and finishes this activity. Each calendar choice ends in a
 * message that the event was not added, either the shared eventDialog alert or a Toast. The action
 * bar back item returns to the GP and consultant options screen.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

public class Workshops extends ActionBarActivity {

    /**
     * Holds this activity so the nested listener classes can build dialogs, since inside them
     * "this" refers to the listener.
     */
    final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshops);

        // Each row opens the details dialog for one workshop, in order: row 1 is workshop1, row 2
        // is workshop2, row 3 is workshop3.
        LinearLayout layout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        layout1.setOnClickListener(new layout1click());
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        layout2.setOnClickListener(new layout2click());
        LinearLayout layout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        layout3.setOnClickListener(new layout3click());

        // The even-numbered buttons register directly: button2 is workshop1, button4 is workshop2,
        // button6 is workshop3.
        Button btnRegister2 = (Button) findViewById(R.id.button2);
        btnRegister2.setOnClickListener(new btnRegister2Click());
        Button btnRegister4 = (Button) findViewById(R.id.button4);
        btnRegister4.setOnClickListener(new btnRegister4Click());
        Button btnRegister6 = (Button) findViewById(R.id.button6);
        btnRegister6.setOnClickListener(new btnRegister6Click());

        // The odd-numbered buttons behave alike, so each gets a new instance of the same listener
        // class.
        Button btnCalendar1 = (Button) findViewById(R.id.button1);
        btnCalendar1.setOnClickListener(new btnCalendarClick());
        Button btnCalendar3 = (Button) findViewById(R.id.button3);
        btnCalendar3.setOnClickListener(new btnCalendarClick());
        Button btnCalendar5 = (Button) findViewById(R.id.button5);
        btnCalendar5.setOnClickListener(new btnCalendarClick());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.workshops, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_back) {
            Intent i = new Intent(Workshops.this, GPConsultantOptions.class);
            startActivity(i);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows an alert saying the event was not added because calendar access is needed.
     * It cannot be dismissed by back or an outside touch, only by its one button, which cancels
     * it. The first workshop's dialog and each calendar button use it.
     */
    public void eventDialog () {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder
                .setTitle("Event NOT added")
                .setMessage("You must allow access to the calendar to set the event.")
                .setCancelable(false)
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert = builder.create();

        // show it
        alert.show();

    }



    private class layout1click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Declared final so the anonymous button listener below can capture it and send it as
            // the "event" extra.
            final String title = getString(R.string.workshop1);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(title)
                    .setMessage(getString(R.string.workshop1_info) + "Gastroenterologist, Mr. Peter Example, Consultant Plastic Surgeon. To RSVP please contact " + getString(R.string.event_email))
                    .setCancelable(false)
                    .setNegativeButton("Add to calendar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The workshop dialog is cancelled after the alert is shown, so only
                            // the alert stays on screen.
                            eventDialog();
                            dialog.cancel();

                        }
                    })
                    .setPositiveButton("Register for event", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Register gets the workshop title under the key "event", and
                            // finishing removes this screen from the back stack.
                            Intent i = new Intent(Workshops.this, Register.class);
                            i.putExtra("event", title);
                            startActivity(i);
                            finish();
                        }
                    });

            AlertDialog alert = builder.create();

            // show it
            alert.show();
        }
    }

    /**
     * Same flow as the first workshop, except the message is the info string and email joined by
     * one space, and the calendar choice shows a long Toast instead of eventDialog.
     */
    private class layout2click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final String title = getString(R.string.workshop2);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(title)
                    .setMessage(getString(R.string.workshop2_info) + " " + getString(R.string.event_email))
                    .setCancelable(false)
                    .setNegativeButton("Add to calendar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Toast.makeText(Workshops.this, "Event NOT added", Toast.LENGTH_LONG).show();
                            dialog.cancel();

                        }
                    })
                    .setPositiveButton("Register for event", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Workshops.this, Register.class);
                            i.putExtra("event", title);
                            startActivity(i);
                            finish();
                        }
                    });

            AlertDialog alert = builder.create();

            // show it
            alert.show();
        }
    }

    /**
     * Same as the second workshop's listener, reading the workshop3 strings instead.
     */
    private class layout3click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final String title = getString(R.string.workshop3);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder
                    .setTitle(title)
                    .setMessage(getString(R.string.workshop3_info) + " " + getString(R.string.event_email))
                    .setCancelable(false)
                    .setNegativeButton("Add to calendar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Toast.makeText(Workshops.this, "Event NOT added", Toast.LENGTH_LONG).show();
                            dialog.cancel();

                        }
                    })
                    .setPositiveButton("Register for event", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Workshops.this, Register.class);
                            i.putExtra("event", title);
                            startActivity(i);
                            finish();
                        }
                    });

            AlertDialog alert = builder.create();

            // show it
            alert.show();
        }
    }


    /**
     * Registers for workshop1 without a dialog, sending the same intent and extra as the dialog's
     * register button.
     */
    private class btnRegister2Click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String title = getString(R.string.workshop1);
            Intent i = new Intent(Workshops.this, Register.class);
            i.putExtra("event", title);
            startActivity(i);
            finish();
        }
    }

    /**
     * Registers for workshop2 with the same intent and extra as its dialog's register button.
     */
    private class btnRegister4Click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String title = getString(R.string.workshop2);
            Intent i = new Intent(Workshops.this, Register.class);
            i.putExtra("event", title);
            startActivity(i);
            finish();
        }
    }

    /**
     * Registers for workshop3 with the same intent and extra as its dialog's register button.
     */
    private class btnRegister6Click implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String title = getString(R.string.workshop3);
            Intent i = new Intent(Workshops.this, Register.class);
            i.putExtra("event", title);
            startActivity(i);
            finish();
        }
    }

    /**
     * The clicked view is not read, so one class serves all three calendar buttons and each shows
     * the same alert.
     */
    private class btnCalendarClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            eventDialog();
        }
    }


}
