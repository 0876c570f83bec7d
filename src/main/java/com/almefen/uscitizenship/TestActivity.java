/*
 * Shows a multiple-choice quiz one question at a time. onCreate reads a topic string from the
 * launching Intent, loads an array of QuestionData from the local SQLite file through
 * DatabaseHelper, and draws the first question. Each later tap goes through onClick, which moves
 * the index, changes the flag or grades an answer, then redraws through updateUI. currentIndex,
 * totalIndex, colorRed and colorGreen are the state that onClick and updateUI share. The side
 * buttons launch share, rate and email Intents or open a full-screen info popup.
 */
package com.almefen.uscitizenship;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.IOException;

public class TestActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Key under which the launching Intent passes the topic; onCreate reads it to decide which
     * questions to load.
     */
    public final static String EXTRA_MESSAGE0 = "com.nsinc.MainActivity.Search";
    public final static String EXTRA_MESSAGE1 = "com.nsinc.MainActivity.String";
    public final static String EXTRA_MESSAGE2 = "com.nsinc.MainActivity.String2";
    public final static String EXTRA_MESSAGE3 = "com.nsinc.MainActivity.String3";


    /**
     * Stays null when the topic matches none of the three cases or the database read throws, and
     * the handlers check for null before indexing.
     */
    public QuestionData[] Qs;
    /**
     * Index into Qs of the question on screen. The prev and next handlers keep it within 0 to
     * Qs.length-1.
     */
    public int currentIndex;
    public int totalIndex;
    int AnsVisible;
    /**
     * Selects which store link share and rate use; any value other than 1 keeps the first link
     * each one builds.
     */
    int GorA = 1; //If 1 then Amazon store links are used

    String topic;


    private DatabaseHelper dbHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        getSupportActionBar().hide();

        // Look up the AdView as a resource and load a request.
        PublisherAdView adView = (PublisherAdView)this.findViewById(R.id.adView);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // With no extras, topic stays null.
        if(b!=null)
        {
            topic = (String) b.get(EXTRA_MESSAGE0);
            System.out.println("TestActivity Topic is " + topic);
        }

        // The helper is created once per activity instance.
        if (dbHelper == null) {

            dbHelper = new DatabaseHelper(getBaseContext(), "usacitizenship.sqlite");

            try {
                System.out.println(" nTests is " +  dbHelper.getNoQuestions());
                // Topic "Questions" loads with argument 0 and "QuestionsFlag" with argument 1,
                // while "QuestionsRandom" uses the random query. Any other topic loads nothing,
                // and Qs stays null.
                if(topic.equals("Questions"))
                {
                    Qs = dbHelper.GetQuestionsFromDataBase(0);
                }
                else  if(topic.equals("QuestionsFlag"))
                {
                    Qs = dbHelper.GetQuestionsFromDataBase(1);
                }
                else  if(topic.equals("QuestionsRandom"))
                {
                    Qs = dbHelper.GetRandomQuestionsFromDataBase();
                    System.out.println(" Qs.length " +  Qs.length);
                }


            }
            catch ( IOException e ) {
                // On an IOException the error is only printed, and Qs keeps its prior value, which
                // leads to the empty-screen case below.
                e.printStackTrace();
            }
        }

        currentIndex = 0;
        // A totalIndex of 0 makes updateUI draw nothing, so a failed load leaves the layout's
        // default texts on screen.
        if(Qs == null)  totalIndex = 0;
        else totalIndex = Qs.length;
        AnsVisible = 0;


        // Set click listeners for all the buttons
        int[] CLICKABLES = {
                R.id.prev, R.id.next,
                R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4,
                R.id.rflag, R.id.gflag,
                R.id.share, R.id.info, R.id.rate, R.id.email
        };

        //Set onClick event
        for ( int i : CLICKABLES ) {
            // A single listener, this activity, serves all twelve views, and onClick tells them
            // apart by id.
            findViewById( i ).setOnClickListener( this);
        }


        // Draws the first question with colorRed and colorGreen still 0, so no option is
        // highlighted.
        updateUI();

    }

    /**
     * Redraws the current question from Qs[currentIndex] plus the highlight state left by onClick,
     * and does nothing when totalIndex is 0.
     */
    public void updateUI(){
        if(totalIndex > 0) {

            TextView Question = (TextView) findViewById(R.id.title);
            Question.setText(Qs[currentIndex].question);

            TextView Count = (TextView) findViewById(R.id.count);
            // currentIndex is zero-based, so the third of 20 questions shows "Count: 3 / 20".
            Count.setText("Count: " + (currentIndex+1) + " / " + totalIndex);

            TextView Answer = (TextView) findViewById(R.id.answer);
            ImageView rflag = (ImageView) findViewById(R.id.rflag);
            ImageView gflag = (ImageView) findViewById(R.id.gflag);

            System.out.println("Flag is " + Qs[currentIndex].flag);
            // Only one of the two flag images shows: gflag when flag is 0 and rflag for any other
            // value. Tapping the visible one flips the flag in onClick.
            if(Qs[currentIndex].flag == 0){
                rflag.setVisibility(View.GONE);
                gflag.setVisibility(View.VISIBLE);

            }
            else{
                rflag.setVisibility(View.VISIBLE);
                gflag.setVisibility(View.GONE);
            }

            Button AnswerA = (Button) findViewById(R.id.opt1);
            AnswerA.setText(Qs[currentIndex].option1);
            Button AnswerB = (Button) findViewById(R.id.opt2);
            AnswerB.setText(Qs[currentIndex].option2);
            Button AnswerC = (Button) findViewById(R.id.opt3);
            AnswerC.setText(Qs[currentIndex].option3);
            Button AnswerD = (Button) findViewById(R.id.opt4);
            AnswerD.setText(Qs[currentIndex].option4);

            // Restoring the drawable on all four buttons first clears any color left by a previous
            // answer before the new highlight is applied.
            AnswerA.setBackgroundResource(R.drawable.button);
            AnswerB.setBackgroundResource(R.drawable.button);
            AnswerC.setBackgroundResource(R.drawable.button);
            AnswerD.setBackgroundResource(R.drawable.button);

            // colorRed and colorGreen each hold an option number from 1 to 4, or 0 for no
            // highlight. Green is applied after red, so green wins if both name the same button.
            switch(colorRed) {
                case 1:
                    AnswerA.setBackgroundColor(Color.parseColor("#FF0000"));
                    break;
                case 2:
                    AnswerB.setBackgroundColor(Color.parseColor("#FF0000"));
                    break;
                case 3:
                    AnswerC.setBackgroundColor(Color.parseColor("#FF0000"));
                    break;
                case 4:
                    AnswerD.setBackgroundColor(Color.parseColor("#FF0000"));
                    break;
            }

            switch(colorGreen) {
                case 1:
                    AnswerA.setBackgroundColor(Color.parseColor("#00FF00"));
                    break;
                case 2:
                    AnswerB.setBackgroundColor(Color.parseColor("#00FF00"));
                    break;
                case 3:
                    AnswerC.setBackgroundColor(Color.parseColor("#00FF00"));
                    break;
                case 4:
                    AnswerD.setBackgroundColor(Color.parseColor("#00FF00"));
                    break;
            }

        }
    }

    /**
     * Set by onClick and read by updateUI. Both are cleared at the start of every click, so a
     * highlight lasts only until the next tap.
     */
    int colorRed = 0;
    int colorGreen = 0;

    @Override
    public void onClick( View v ) {
        colorGreen = 0;
        colorRed = 0;

        // Stays 0 for every view except the four option buttons, which skips the grading step
        // below.
        int isOpt = 0;
        switch ( v.getId() ) {
            case R.id.share:
                System.out.println(" Share clicked");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String msg = "Hey! I love this app!. Check this out https://play.google.com/store/apps/details?id=com.almefen.uscitizenship";
                // Both texts carry a store link, and GorA == 1 swaps in the second one.
                if(GorA == 1) msg =  "Hey! I love this app!. Check this out http://www.amazon.com/gp/mas/dl/android?p=com.apps1001.uscitizenship";
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.info:
                System.out.println(" Info clicked");
                showInfoPopUp();
                break;
            case R.id.rate:
                System.out.println(" Rate clicked");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The Intent first targets the market URI, and GorA == 1 replaces it before
                // launch.
                intent.setData(Uri.parse("market://details?id=com.almefen.uscitizenship"));
                if (GorA == 1) intent.setData(Uri.parse("amzn://apps/android?p=com.apps1001.uscitizenship"));
                startActivity(intent);
                break;
            case R.id.email:
                /* Create the Intent */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@mail.example", null));

                /* Fill it with Data */
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Regarding your US Citizenship App");
                // ACTION_SENDTO with a mailto URI offers only apps that handle mail, and the
                // chooser lets the user pick one.
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.prev:
                // Stops at the first question without wrapping around.
                if(currentIndex > 0) currentIndex -- ;
                break;
            case R.id.rflag:
                if(Qs == null) break;
                // Updates both the in-memory question and the database row, so the other flag
                // image shows at once and the change survives a reload. If the update throws, the
                // error is only printed, and the in-memory flag has already changed.
                Qs[currentIndex].flag = 0;
                try {
                    dbHelper.updateFlag(Qs[currentIndex].id,0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.gflag:
                if(Qs == null) break;
                Qs[currentIndex].flag = 1;
                try {
                    dbHelper.updateFlag(Qs[currentIndex].id,1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.next:
                // Stops at the last question without wrapping around.
                if(Qs != null && currentIndex < Qs.length-1 ) currentIndex ++ ;
                break;
            case R.id.opt1:
                isOpt = 1;
                break;
            case R.id.opt2:
                isOpt = 2;
                break;
            case R.id.opt3:
                isOpt = 3;
                break;
            case R.id.opt4:
                isOpt = 4;
                break;
        }
        colorGreen = 0;
        colorRed = 0;
        // Example grading: correct is 3 and option 1 is tapped, so colorGreen becomes 3 and
        // colorRed becomes 1, marking the right answer green and the chosen one red. Tapping
        // option 3 sets only colorGreen.
        if(isOpt > 0 && Qs != null)
        {
            if(isOpt == Qs[currentIndex].correct)
            {
                System.out.println("Answer is correct");
                colorGreen = isOpt;
            }
            else {
                colorGreen = Qs[currentIndex].correct;
                colorRed = isOpt;
            }
        }
        // Update the UI
        updateUI();
    }

    /**
     * Opens the popup_info layout in a PopupWindow sized to the whole display and placed at the
     * top-left of the main layout.
     */
    public void showInfoPopUp() {

        final Context context = getBaseContext();

        System.out.println("In showInfoPopUp");
        Display display = getWindowManager().getDefaultDisplay();
        // These give the display size in pixels, which becomes the popup's size.
        int width = display.getWidth();
        int height = display.getHeight();

        final int popupWidth =  width;
        final int popupHeight = height;

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainlayout);
        RelativeLayout viewGroup = (RelativeLayout) findViewById(R.id.popupinfo);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to popupinfo and returns that root. If
        // popupinfo is not found, it returns the inflated layout itself.
        final View layout = layoutInflater.inflate(R.layout.popup_info,
                viewGroup);

        final PopupWindow popup = new PopupWindow(context);
        popup.setContentView(layout);
        popup.setWidth(popupWidth);
        popup.setHeight(popupHeight);
        // Being focusable lets the popup take key events, such as back to dismiss it.
        popup.setFocusable(true);

        int OFFSET_X = 0;
        int OFFSET_Y = 0;

        // Clear the default translucent background
        popup.setBackgroundDrawable(new BitmapDrawable());

        // Without mainlayout as an anchor, the popup is never shown and the close button gets no
        // listener.
        if (mainLayout != null) {
            popup.showAtLocation(mainLayout, Gravity.NO_GRAVITY, OFFSET_X,
                    OFFSET_Y);

            Button closeinfo = (Button) layout.findViewById(R.id.closeinfo);
            closeinfo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // popup is final so that this anonymous listener can capture it.
                    popup.dismiss();
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.test, menu);
        // Inflates the test menu, although onCreate hides the action bar that would show it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed with no further action, and all other items go to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
