/*
 * Shows an animated launch screen and hands off to Home after a background delay. A timer thread
 * and the stop and restart callbacks share the stopped and waited flags under the activity's own
 * monitor. Whichever of them sees the delay over while the screen is visible launches Home.
 */
package ek.rsairthmetic.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ek.rsairthmetic.R;

/**
 * Plays the logo animation, then after about two seconds opens Home and finishes itself, so Back
 * from Home does not return here. If the user leaves before then, Home opens only when they return.
 */
public class Splash extends AppCompatActivity {
    ImageView appLogo;
    Intent homeIntent;
    /**
     * waited becomes true once the delay ends; stopped records whether the screen is currently
     * hidden.
     */
    boolean stopped, waited;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appLogo = findViewById(R.id.applogo);
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.mytransition);
        appLogo.startAnimation(animation);
        homeIntent = new Intent(this, Home.class);
        Thread timer = new Thread() {
            public void run() {
                try {
                    // Runs off the main thread, so the wait does not block the animation.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Locks the same monitor as the synchronized onStop and onRestart, so a flag
                    // cannot change between the check and the launch.
                    synchronized (Splash.this) {
                        waited = true;
                        if (!stopped) {
                            startActivity(homeIntent);
                            finish();
                        }
                    }
                }
            }
        };
        timer.start();
    }

    @Override
    protected synchronized void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    protected synchronized void onRestart() {
        super.onRestart();
        stopped = false;
        if (waited) {
            startActivity(homeIntent);
            finish();
        }
    }
}
