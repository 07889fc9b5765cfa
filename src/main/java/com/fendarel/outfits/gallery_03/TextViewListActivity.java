/*
 * Shows one of several fixed text pages as a vertical list, chosen by the "id" string extra of the
 * launching intent. onCreate sets the layout and finds the toolbar. setupRecyclerView then builds
 * the adapter and fills it from getData, which also writes the page title onto that toolbar.
 * setupNavigation then installs the toolbar as the action bar with an up arrow. getData reads the
 * toolbar field, so the lookup in onCreate must come before setupRecyclerView. Both the back key
 * and the up arrow leave the screen.
 */
package com.fendarel.outfits.gallery_03;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_03.adapter.TextViewListAdapter;
import com.fendarel.outfits.gallery_03.components.BaseActivity;
import com.fendarel.outfits.gallery_03.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {
    /**
     * Created once in setupRecyclerView and filled once. Nothing in this class reloads it later.
     */
    private TextViewListAdapter adapter;
    /**
     * Assigned in onCreate and again in setupNavigation, both times from the same view id. getData
     * needs the first assignment to be done already.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_textview_list);
        // Must run before setupRecyclerView: getData calls setTitle on this field, and a null
        // toolbar there would throw.
        toolbar = findViewById(R.id.toolbar);

        // The list and the title are produced first. Only afterwards is the toolbar handed to the
        // action bar in setupNavigation.
        setupRecyclerView();
        setupNavigation();

    }


    @SuppressLint("WrongConstant")
    private void setupRecyclerView(){
        RecyclerView rv = findViewById(R.id.recyclerView);
        // A vertical, non-reversed layout, so entries appear top to bottom in the order getData
        // adds them.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The click listener passed here has an empty body, so a tap on a text entry does nothing.
        adapter = new TextViewListAdapter(this,new TextViewListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, TextViewModel model) {
            }
        });

        // The adapter is attached to the RecyclerView first, then given the list built by getData.
        rv.setAdapter(adapter);
        adapter.setItems(getData());
    }

    /**
     * Starts as the empty string. Only the matched cases in getData overwrite it, and its value
     * becomes the toolbar title.
     */
    private String mainText = "";

    /**
     * Builds the entries for the page named by the intent's "id" extra and sets the toolbar title
     * as a side effect. Returns a new list on each call.
     */
    private List<TextViewModel> getData(){
        List<TextViewModel> result = new ArrayList<>();
        // A missing extra gives null here. Switching on a null String throws NullPointerException,
        // so callers must always supply "id".
        String id = getIntent().getStringExtra("id");

        // Cases match the exact, case-sensitive key. For example, "Privacy_Policy" falls through
        // to the default branch.
        switch (id){
            case "privacy_policy":
                // Add order is display order. This first entry leaves its first string empty,
                // while later entries put a question or section name there.
                result.add(new TextViewModel("", "Effective date: August 07, 2020."));
                result.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bright Looks Studio products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                // Bodies carry HTML-style tags such as underline, line breaks and anchors as
                // literal text. How they look depends on the adapter that displays them.
                result.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u><br><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                result.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                result.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bright Looks Studio?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                result.add(new TextViewModel("We may disclose Automatically Collected Information:", "– as required by law, such as to comply with a subpoena, or similar legal process; <br><br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request; <br><br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement. <br><br>– if Bright Looks Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above. <br><br>– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                result.add(new TextViewModel("Automatic Data Collection and Advertising"," We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                result.add(new TextViewModel("Google Play Services", "Google Play, formerly Android Market, is a digital distribution service operated and developed by Google. Read about their privacy policy <a href='https://policies.google.com/privacy'>here.</a>"));
                result.add(new TextViewModel("AdMob", "AdMob is one of the outfits’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                result.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium outstanding mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                result.add(new TextViewModel("AppLovin", "AppLovin is a mobile games company that fuels many of the outfits's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                result.add(new TextViewModel("Unity Ads", "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the outfits's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                result.add(new TextViewModel("Inmobi", "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help global brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                result.add(new TextViewModel("Facebook Audience Network", "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                result.add(new TextViewModel("Links To Other Sites", "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                result.add(new TextViewModel("Children's Privacy", "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));
                result.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at contact@brightlooks.example."));
                result.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // Each matched case sets its own title just before breaking out, for the single
                // setTitle call after the switch.
                mainText = "Privacy Policy";
                break;
            // The about, disclaimer, contact and tips cases each add a single entry and set a
            // title.
            case "about_us":
                result.add(new TextViewModel("", "This App is developed by Bright Looks Studio. Bright Looks Studio or we called BL Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality content so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                mainText = "About Developer";
                break;
            case "disclaimer":

                result.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br> • This application complies with the guiding principles of the US Copyright law fair use. <br><br> • The content in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                mainText = "App's Disclaimer";
                break;
            case "contact_us":
                result.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br> Mail us at:<br> contact@brightlooks.example<br><br> See you online."));
                mainText = "Contact Us";
                break;
            case "unlock_tips":
                result.add(new TextViewModel("How to Unlock Locked Menu?", "<i>If you wish to see the contents inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </i><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu - Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App - re-open App - back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install and back to step 1."));
                mainText = "Unlock Tips!";
                break;
            // Any unmatched key yields one placeholder entry and leaves mainText unchanged, so the
            // title stays empty.
            default:
                result.add(new TextViewModel("Testing", "Asd"));
                break;
        }

        // Sets the title on the toolbar found in onCreate. This runs before setupNavigation makes
        // that toolbar the action bar.
        toolbar.setTitle(mainText);

        return result;
    }

    private void setupNavigation(){
        // Looks up the same toolbar view again, so the field still refers to the toolbar whose
        // title getData set.
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With a toolbar just installed, getSupportActionBar returns it, and the up arrow it
        // enables is delivered as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    // function to handle touch key down event
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity and is consumed here; every other key reaches the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // finish ends the activity directly rather than going through onBackPressed.
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    // function to handle Actionbar click event
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupNavigation arrives here as android.R.id.home and is handled
        // as a back press. Other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
