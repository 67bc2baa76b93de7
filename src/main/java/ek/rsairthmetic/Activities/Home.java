/*
 * Shows a scrolling list of 44 arithmetic chapters and opens the tapped one in ShowAllData,
 * passing its name under the "Type" extra. onCreate sets up the list, fills it, then starts
 * loading an interstitial ad. Taps on six of the chapters show that ad first when it has loaded,
 * and the ad's close callback then opens the chapter. The last tapped entry is kept in a field so
 * that callback knows which chapter to open. The options menu offers sharing, rating and a store
 * page listing more apps.
 */
package ek.rsairthmetic.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ek.rsairthmetic.Adapter.DividerItemDecoration;
import ek.rsairthmetic.Adapter.RecyclerTouchListener;
import ek.rsairthmetic.Adapter.TopicAdapter;
import ek.rsairthmetic.Adapter.TopicHolder;
import ek.rsairthmetic.R;

import java.util.ArrayList;
import java.util.List;

public class Home extends AppCompatActivity {

    private TopicAdapter mAdapter;
    /**
     * Given to TopicAdapter in onCreate; the click handler indexes this list with the tapped
     * position, so its insertion order from prepareChapter decides which entry each row maps to.
     */
    private List<TopicHolder> topiclist = new ArrayList<>();

    private RecyclerView recyclerView;

    /**
     * Last tapped entry, overwritten on every tap and read later by onAdClosed, so it must still
     * hold the chapter whose tap caused the ad to show.
     */
    TopicHolder topicHolder;
    /**
     * Assigned near the end of onCreate, after the touch listener is registered; taps can only
     * arrive once onCreate has returned, so the listener always finds it set.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Kept as a field so onAdClosed can reuse the same request to load the next ad.
     */
    AdRequest adRequest;

    LinearLayout linearLayout;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Opens the Other activity with no extras.
        findViewById(R.id.ClickMe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent(Home.this, Other.class);
                startActivity(data);

            }
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Rs Aggarwal Arithmetic Book");

        linearLayout = findViewById(R.id.lineLa);
        // The adapter is built over the still-empty list; entries are added later in
        // prepareChapter.
        mAdapter = new TopicAdapter(topiclist);

        recyclerView = findViewById(R.id.recycler_view);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // remeasuring itself when items change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // position indexes topiclist directly; tapping the seventh row (position 6) picks
                // the entry built with "Topic 7", which takes the first ad branch below.
                topicHolder = topiclist.get(position);

                // Some topics show an interstitial first; the ad listener opens the topic when it closes
                if (topicHolder.getCName().equalsIgnoreCase("Topic 7")) {

                    // If the ad has not finished loading, the chapter opens straight away so the
                    // tap is not lost; when the ad does show, opening the chapter is left to
                    // onAdClosed.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                } else if (topicHolder.getCName().equalsIgnoreCase("Topic 14")) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                } else if (topicHolder.getCName().equalsIgnoreCase("Topic 21")) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                } else if (topicHolder.getCName().equalsIgnoreCase("Topic 28")) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                } else if (topicHolder.getCName().equalsIgnoreCase("Topic 35")) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                } else if (topicHolder.getCName().equalsIgnoreCase("Topic 42")) {

                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(Home.this, ShowAllData.class);
                        intent.putExtra("Type", topicHolder.getCName());
                        startActivity(intent);
                    }
                }

                else {
                    // Chapters without an ad open immediately, with the same "Type" extra as the
                    // ad path.
                    Intent intent = new Intent(Home.this, ShowAllData.class);
                    intent.putExtra("Type", topicHolder.getCName());
                    startActivity(intent);

                }

            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs after the adapter and touch listener are in place; the ad is created only after
        // this.
        prepareChapter();

        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the FullScreen string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.FullScreen));

        adRequest = new AdRequest.Builder().build();
        // Loading starts at once, so isLoaded may already be true by the time a chapter with an ad
        // is tapped.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {

            // Called when the user dismisses a shown ad: it opens the chapter held in topicHolder,
            // then reloads with the same request, because an interstitial that has been shown must
            // be loaded again before it can show once more.
            @Override
            public void onAdClosed() {

                Intent intent = new Intent(Home.this, ShowAllData.class);
                intent.putExtra("Type", topicHolder.getCName());
                startActivity(intent);
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Appends the chapters in display order. Each entry gets a title, a "Topic N" name and N as a
     * string, with N running from 1 to 44. The "Topic N" strings are what the click handler
     * compares against, so editing one here changes whether that chapter shows an ad. Calling this
     * a second time would add every row again, since it only appends.
     */
    private void prepareChapter() {
        TopicHolder chapter = new TopicHolder("संख्या पद्धति", "Topic 1", "1");
        topiclist.add(chapter);


        chapter = new TopicHolder("महत्तम समापवर्तक तथा लघुत्तम समापवर्त्य", "Topic 2", "2");
        topiclist.add(chapter);

        chapter = new TopicHolder("दशमलव भिन्ने", "Topic 3", "3");
        topiclist.add(chapter);

        chapter = new TopicHolder("सरलीकरण", "Topic 4", "4");
        topiclist.add(chapter);

        chapter = new TopicHolder("वर्गमूल तथा घनमूल", "Topic 5", "5");
        topiclist.add(chapter);

        chapter = new TopicHolder("औसत", "Topic 6", "6");
        topiclist.add(chapter);

        chapter = new TopicHolder("संख्याओ पर आधारित प्रश्न", "Topic 7", "7");
        topiclist.add(chapter);

        chapter = new TopicHolder("आयु संम्बन्धी प्रश्न", "Topic 8", "8");
        topiclist.add(chapter);

        chapter = new TopicHolder("घातांक तथा करणी", "Topic 9", "9");
        topiclist.add(chapter);

        chapter = new TopicHolder("प्रतिशतता", "Topic 10", "10");
        topiclist.add(chapter);

        chapter = new TopicHolder("लाभ तथा हानि", "Topic 11", "11");
        topiclist.add(chapter);

        chapter = new TopicHolder("अनुपात तथा समानुपात", "Topic 12", "12");
        topiclist.add(chapter);

        chapter = new TopicHolder("साझा", "Topic 13", "13");
        topiclist.add(chapter);

        chapter = new TopicHolder("मिश्र समानुपात", "Topic 14", "14");
        topiclist.add(chapter);

        chapter = new TopicHolder("समय तथा कार्य", "Topic 15", "15");
        topiclist.add(chapter);

        chapter = new TopicHolder("पाईप तथा टंकी के प्रश्न", "Topic 16", "16");
        topiclist.add(chapter);

        chapter = new TopicHolder("समय तथा दूरी", "Topic 17", "17");
        topiclist.add(chapter);

        chapter = new TopicHolder("रेल संम्बन्धित प्रश्न", "Topic 18", "18");
        topiclist.add(chapter);

        chapter = new TopicHolder("धारा तथा नाव संम्बन्धी प्रश्न", "Topic 19", "19");
        topiclist.add(chapter);

        chapter = new TopicHolder("मिश्रण", "Topic 20", "20");
        topiclist.add(chapter);

        chapter = new TopicHolder("साधारण ब्याज", "Topic 21", "21");
        topiclist.add(chapter);

        chapter = new TopicHolder("चक्रवृद्दि ब्याज", "Topic 22", "22");
        topiclist.add(chapter);

        chapter = new TopicHolder("क्षेत्रफल", "Topic 23", "23");
        topiclist.add(chapter);

        chapter = new TopicHolder("ठोस वस्तुओ के आयतन", "Topic 24", "24");
        topiclist.add(chapter);

        chapter = new TopicHolder("दौड", "Topic 25", "25");
        topiclist.add(chapter);

        chapter = new TopicHolder("कैलेण्डर", "Topic 26", "26");
        topiclist.add(chapter);

        chapter = new TopicHolder("घडी", "Topic 27", "27");
        topiclist.add(chapter);

        chapter = new TopicHolder("स्टॉक तथा शेयर", "Topic 28", "28");
        topiclist.add(chapter);

        chapter = new TopicHolder("मिती काटा", "Topic 29", "29");
        topiclist.add(chapter);

        chapter = new TopicHolder("महाजनी बट्टा", "Topic 30", "30");
        topiclist.add(chapter);

        chapter = new TopicHolder("बीजगणित", "Topic 31", "31");
        topiclist.add(chapter);

        chapter = new TopicHolder("दो चरो मे रैखिक समीकरण", "Topic 32", "32");
        topiclist.add(chapter);

        chapter = new TopicHolder("द्वीघात समीकरण", "Topic 33", "33");
        topiclist.add(chapter);

        chapter = new TopicHolder("त्रिकोणमिति", "Topic 34", "34");
        topiclist.add(chapter);

        chapter = new TopicHolder("रेखाये तथा कोण", "Topic 35", "35");
        topiclist.add(chapter);

        chapter = new TopicHolder("त्रिभुज", "Topic 36", "36");
        topiclist.add(chapter);

        chapter = new TopicHolder("चतुर्भुच", "Topic 37", "37");
        topiclist.add(chapter);

        chapter = new TopicHolder("वृत्त", "Topic 38", "38");
        topiclist.add(chapter);


        chapter = new TopicHolder("बहुभूज", "Topic 39", "39");
        topiclist.add(chapter);

        chapter = new TopicHolder("सरणीयन", "Topic 40", "40");
        topiclist.add(chapter);

        chapter = new TopicHolder("दण्ड-आलेख", "Topic 41", "41");
        topiclist.add(chapter);

        chapter = new TopicHolder("रेखाचित्र", "Topic 42", "42");
        topiclist.add(chapter);

        chapter = new TopicHolder("पाई-चार्ट", "Topic 43", "43");
        topiclist.add(chapter);

        chapter = new TopicHolder("संख्या श्रेणी", "Topic 44", "44");
        topiclist.add(chapter);

        // The items were added after the adapter was attached, so the adapter has to be told its
        // data changed before the rows appear.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up action closes this screen; control then still reaches the switch, which matches
        // no case for it, and the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
            case R.id.action_share:
                shareAppLink();
                break;

            case R.id.action_rate:
                rating();
                break;

            case R.id.action_More:
                MoreApp();
                break;

        }

        // Reached for every item, handled or not, so the superclass result is always what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sends a plain-text share intent with a store link whose id is the runtime package name, so
     * the link follows whatever application id the build uses.
     */
    public void shareAppLink() {
        final String appPackageName = getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "R.S. Aggarwal Ankganit (Arithmetic) - Hindi: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    public void rating() {
        // The market scheme only resolves when a store app is installed.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags launch the store in a separate task and keep it out of the history once the
        // user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Without a store app, startActivity throws ActivityNotFoundException, and the catch opens
        // the same listing over http in a browser instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No Play Store app; fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    public void MoreApp() {

        // A generic view intent lets the system choose any app that handles the publisher URL.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher"));
        startActivity(i);

    }
}
