/*
 * Shows the activity_other layout and nothing more; it keeps no state and reads no extras from its
 * starting intent.
 */
package ek.rsairthmetic.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ek.rsairthmetic.R;

/**
 * The screen that Home's ClickMe opens.
 */
public class Other extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
    }
}
