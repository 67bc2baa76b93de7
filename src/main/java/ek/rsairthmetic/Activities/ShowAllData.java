/*
 * Shows one bundled PDF chosen by the launching intent, along with a toolbar, a banner ad and an
 * options menu. onCreate inflates the layout, starts the ad request, binds the views and installs
 * the toolbar as the action bar. It then matches the "Type" extra against "Topic 1" to "Topic 44"
 * to pick the asset with the same number. The menu is inflated from menu_main, and its items route
 * through onOptionsItemSelected to the share, rate and more-apps helpers, each of which hands off
 * to another app with an implicit intent.
 */
package ek.rsairthmetic.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ek.rsairthmetic.R;

public class ShowAllData extends AppCompatActivity {
    Toolbar toolbar;
    RelativeLayout drwa;
    /**
     * Renders the asset picked in onCreate; it is assigned only there, and nothing reloads it
     * afterwards.
     */
    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_data_show);

        // Requested before the other views are looked up; it needs only setContentView to have
        // run, since it finds the ad view itself.
        BannerAds();
        pdfView = findViewById(R.id.pdfv);
        drwa = findViewById(R.id.drwa);
        toolbar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar below: until the toolbar is installed as the action
        // bar, that call has nothing to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Rs Aggarwal Arithmetic");
      // The chain is tested top to bottom and the first match wins, and each branch re-reads the
      // same extra. Comparison ignores case, so "topic 7" also loads 7.pdf. The intent must supply
      // a "Type" string, and a value outside Topic 1 to Topic 44 matches no branch, so no document
      // is loaded.
      if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 1")) {
          // Each branch maps "Topic N" to the asset N.pdf; for example, "Topic 12" loads 12.pdf.
          // Adding a topic means adding a branch and an asset with the matching number.
          pdfView.fromAsset("1.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 2")) {
          pdfView.fromAsset("2.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 3")) {
          pdfView.fromAsset("3.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 4")) {
          pdfView.fromAsset("4.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 5")) {
          pdfView.fromAsset("5.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 6")) {
          pdfView.fromAsset("6.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 7")) {
          pdfView.fromAsset("7.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 8")) {
          pdfView.fromAsset("8.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 9")) {
          pdfView.fromAsset("9.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 10")) {
          pdfView.fromAsset("10.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 11")) {
          pdfView.fromAsset("11.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 12")) {
          pdfView.fromAsset("12.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 13")) {
          pdfView.fromAsset("13.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 14")) {
          pdfView.fromAsset("14.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 15")) {
          pdfView.fromAsset("15.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 16")) {
          pdfView.fromAsset("16.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 17")) {
          pdfView.fromAsset("17.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 18")) {
          pdfView.fromAsset("18.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 19")) {
          pdfView.fromAsset("19.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 20")) {
          pdfView.fromAsset("20.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 21")) {
          pdfView.fromAsset("21.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 22")) {
          pdfView.fromAsset("22.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 23")) {
          pdfView.fromAsset("23.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 24")) {
          pdfView.fromAsset("24.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 25")) {
          pdfView.fromAsset("25.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 26")) {
          pdfView.fromAsset("26.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 27")) {
          pdfView.fromAsset("27.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 28")) {
          pdfView.fromAsset("28.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 29")) {
          pdfView.fromAsset("29.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 30")) {
          pdfView.fromAsset("30.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 31")) {
          pdfView.fromAsset("31.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 32")) {
          pdfView.fromAsset("32.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 33")) {
          pdfView.fromAsset("33.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 34")) {
          pdfView.fromAsset("34.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 35")) {
          pdfView.fromAsset("35.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 36")) {
          pdfView.fromAsset("36.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 37")) {
          pdfView.fromAsset("37.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 38")) {
          pdfView.fromAsset("38.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 39")) {
          pdfView.fromAsset("39.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 40")) {
          pdfView.fromAsset("40.pdf").load();
      }
        else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 41")) {
          pdfView.fromAsset("41.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 42")) {
          pdfView.fromAsset("42.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 43")) {
          pdfView.fromAsset("43.pdf").load();
      }
      else if(getIntent().getStringExtra("Type").equalsIgnoreCase("Topic 44")) {
          pdfView.fromAsset("44.pdf").load();
      }
    }
    /**
     * Loads one banner ad into the layout's adView. The view is made visible only from onAdLoaded,
     * so if the request fails it keeps whatever visibility the layout gives it.
     */
    public void BannerAds() {
        // Declared final so the anonymous listener below can reference it.
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity but does not return early, so control still passes
        // through the switch, which matches none of its cases, and on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
            case R.id.action_rate:
                rating();
                break;
            case R.id.action_share:
                shareAppLink();
                break;
            case R.id.action_More:
                MoreApp();
                break;

        }

        // Always defers to the superclass, so handled items still return its default result rather
        // than true.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the action_rate, action_share and action_More items that
        // onOptionsItemSelected dispatches on.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Shares a plain-text store link for this app, built from the runtime package name so it
     * follows whatever application id the build uses.
     */
    public void shareAppLink() {
        String appPackageName = getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "R.S. Aggarwal Ankganit (Arithmetic) - Hindi: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendIntent.setType("text/plain");
        // Sent directly rather than through a chooser, so the system picks the receiving app or
        // asks the user.
        startActivity(sendIntent);
    }
    public void rating(){
        // Tries the store app's market scheme first; the same package name goes into the web
        // fallback.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store page as a separate task each time and keep it out of the back
        // stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }
    /**
     * Opens the developer's store listing in whatever app handles ACTION_VIEW for an https link.
     */
    public void MoreApp(){
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        startActivity(goToMarket);
    }
}
