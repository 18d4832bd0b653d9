/*
 * Turns one air-conditioner remote, passed in the intent, into a screen of buttons that send
 * infrared codes. A background LoadRemoteTask reads that remote's rows from the local database and
 * sorts them by button name into the power and temperature keys and three lists: features,
 * whole-name temperature codes, and combined temperature/fan/mode codes. The button handlers then
 * either send a stored code directly or build a name from the current temperature, fan speed and
 * mode and look up the matching code. Every send goes through transmit, which runs TransmitTask
 * off the UI thread.
 */
package com.bravorix.lloydac.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ModesAdapter;

import b2.f_2;
import b2.g_2;
import b2.i_2;
import b2.k_2;

import ads.dj;

import com.bravorix.lloydac.R;

import database.RemoteDatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import models.IrCommand;
import models.RemoteInfo;

import utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The command fields and lists start null or empty and are filled only by
 * LoadRemoteTask.doInBackground. Until it finishes, the click handlers see those empty values.
 */
public class MainRemoteActivity extends AppCompatActivity {

    /**
     * Set by showloadingdialog and dismissed and cleared in onPostExecute once loading ends.
     */
    ProgressDialog loadingDialog;

    /**
     * Opened and closed inside doInBackground; they are not used after loading.
     */
    SQLiteOpenHelper dbHelper;
    SQLiteDatabase database;
    Cursor cursor;

    RemoteInfo acRemote;
    /**
     * Stay null when the remote has no Power, PowerOn or PowerOff row. A single "Power" row gives
     * both the same code.
     */
    IrCommand offCommand, onCommand;
    LinearLayout fanCard;

    ImageView modeLabel,modeText;

    /**
     * Holds one entry per distinct button name, in query order. Both the grid adapter and the item
     * click listener index into this same list, so a grid position maps to the command at that
     * index.
     */
    ArrayList<IrCommand> featureCommands = new ArrayList<>();

    GridLayoutManager gridLayoutManager;
    ModesAdapter modesAdapter;
    RecyclerView modesRecycler;


    TextView powerText;

    ConsumerIrManager irManager;
    /**
     * Holds one of "1", "2", "3" or "A". It is the second field after "F" in combined code names.
     */
    String fanSpeed = "1";
    /**
     * Inclusive bounds used only when the temperature is stepped by hand because no dedicated
     * up/down key exists.
     */
    int maxTemperature = 30;
    int minTemperature = 16;
    /**
     * The last field of a combined code name, for example the "C" in "20_F_1_C".
     */
    String modeCode = "C";
    /**
     * Holds combined codes named temperature_F_speed_mode, looked up by exact name in
     * sendFanCommand and sendTemperatureCommand.
     */
    ArrayList<IrCommand> patternCommands = new ArrayList<>();
    /**
     * Matches letter names joined by one underscore, such as "Navigate_Up". Because digits are not
     * allowed, "T_25" does not match.
     */
    String namePattern = "^([A-Za-z]+)_([A-Za-z]*)";
    /**
     * A name matches when it has digits, one capital, one capital or digit, and one capital. For
     * example, "24_F_A_C" matches, while "24_F_10_C" fails because the speed field holds two
     * characters.
     */
    String codePattern = "^([0-9]+)_([A-Z])_([A-Z0-9])_([A-Z])";
    String temperaturePattern = "^([A-Z]+)_([0-9]+)";

    /**
     * The current set point. It starts at 20, is shown in temperatureText once stepped, and forms
     * the first field of fan code names.
     */
    int temperature = 20;
    TextView temperatureText;
    /**
     * Filled from names such as "T_25"; sendTemperatureCommand prefers this list over
     * patternCommands.
     */
    ArrayList<IrCommand> temperatureCommands = new ArrayList<>();
    ArrayList<Integer> temperatureNumbers = new ArrayList<>();
    SharedPreferences settings;
    @SuppressWarnings("deprecation")
    private Vibrator vibrator;

    /**
     * Null means the remote has no dedicated key. The temperature buttons then step the value
     * themselves and send a per-temperature code.
     */
    IrCommand tempDownCommand, tempUpCommand;
    private dj appInitializer;

    SharedPreferences defaultPrefs;
    /**
     * Both are read from the default preferences. With nothing stored they hold "unknown", which
     * hides the banner container below.
     */
    String production;
    String bannerAdUnitId;

    @SuppressLint("CommitPrefEdits")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_remote_activity);

        appInitializer =  dj.a(this);

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        production = defaultPrefs.getString("production","unknown");
        bannerAdUnitId = defaultPrefs.getString("banner","unknown");

        modeText = (ImageView) findViewById(R.id.modeText);
        modeLabel = (ImageView) findViewById(R.id.modeLabel);

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The remote must be passed under the "AC" extra. Its title sets the toolbar text and its
        // fragment selects the database rows; if it is absent, reading the title below throws.
        acRemote = (RemoteInfo) getIntent().getSerializableExtra("AC");

        // A separate private preferences file; vibrate reads its "vibration" flag.
        settings = getApplicationContext().getSharedPreferences("settings", MODE_PRIVATE);
        vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shows "On" or "Off" after a power code is sent.
        powerText = (TextView) findViewById(R.id.swinText);

        final TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(acRemote.title);

        final LinearLayout adViewHomeBannerContainer = findViewById(R.id.adViewHomeBannerContainer);
        // Only a value containing "true" builds and attaches the i_2 view, using the stored
        // "banner" value. The default "unknown" takes the else branch and hides the container.
        if (production.contains("true")) {
            final k_2 adView = new i_2(this);
            adView.setAdUnitId(bannerAdUnitId);
            adViewHomeBannerContainer.addView(adView);

            f_2 adRequest = new f_2(new f_2.a_2());

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;

            // Converts the screen width from pixels to density-independent units. For example,
            // 1080 pixels at density 2.625 gives 411.43, truncated to 411.
            int adWidth = (int) (adWidthPixels / density);

            g_2 size = g_2.a(this, adWidth);
            adView.setAdSize(size);
            adView.a(adRequest);
        } else {
            adViewHomeBannerContainer.setVisibility(View.GONE);
        }

        temperatureText = (TextView) findViewById(R.id.tempratureText);

        LinearLayout tempDownButton = (LinearLayout) findViewById(R.id.tempDownButton);
        tempDownButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                vibrate();
                try {
                    // Without an emitter the press only logs and shows a toast. Any exception in
                    // this handler is caught and ignored.
                    if (irManager.hasIrEmitter()) {
                        if (tempDownCommand == null) {
                            // No dedicated button: step the temperature and send its own code.
                            if (temperature > minTemperature) {
                                temperature--;
                                temperatureText.setText("" + temperature);
                            }
                            // At the lower bound the value is not changed but is still sent, so
                            // pressing at 16 resends the code for 16.
                            sendTemperatureCommand(temperature);
                        } else {
                            // With a dedicated key, neither the temperature field nor its text
                            // changes, so later fan code names keep using the old temperature.
                            transmit(tempDownCommand.code, tempDownCommand.pattern);
                        }
                    } else {
                        Log.i("IR_Testing", "Cannot found IR Emitter on the device");
                        Toast.makeText(MainRemoteActivity.this, "Cannot found IR Emitter on the device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        LinearLayout tempUpButton = (LinearLayout) findViewById(R.id.tempUpButton);
        tempUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate();
                try {
                    if (irManager.hasIrEmitter()) {
                        if (tempUpCommand == null) {
                            // No dedicated button: step the temperature and send its own code.
                            if (temperature < maxTemperature) {
                                temperature++;
                                temperatureText.setText("" + temperature);
                            }
                            // At 30 the value stays 30 and the code for 30 is sent again.
                            sendTemperatureCommand(temperature);
                        } else {
                            transmit(tempUpCommand.code, tempUpCommand.pattern);
                        }
                    } else {
                        Log.i("IR_Testing", "Cannot found IR Emitter on the device");
                        Toast.makeText(MainRemoteActivity.this, "Cannot found IR Emitter on the device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        LinearLayout fanUpButton = (LinearLayout) findViewById(R.id.fanUpButton);
        fanUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate();
                // Cycle the fan speed forward: 1, 2, 3, A.
                switch (fanSpeed) {
                    case "1":
                        fanSpeed = "2";
                        break;
                    case "2":
                        fanSpeed = "3";
                        break;
                    case "3":
                        fanSpeed = "A";
                        break;
                    case "A":
                        fanSpeed = "1";
                        break;
                    default:
                        break;
                }
                // The speed has already advanced even if no combined code matches; in that case
                // nothing is sent.
                sendFanCommand(fanSpeed, modeCode);
            }
        });

        LinearLayout fanDownButton = (LinearLayout) findViewById(R.id.fanDownButton);
        fanDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate();
                // Cycle the fan speed backward: A, 3, 2, 1.
                switch (fanSpeed) {
                    case "1":
                        fanSpeed = "A";
                        break;
                    case "2":
                        fanSpeed = "1";
                        break;
                    case "3":
                        fanSpeed = "2";
                        break;
                    case "A":
                        fanSpeed = "3";
                        break;
                    default:
                        break;
                }
                sendFanCommand(fanSpeed, modeCode);
            }
        });

        fanCard = (LinearLayout) findViewById(R.id.fancard);

        LinearLayout onPowerButton = (LinearLayout) findViewById(R.id.onPower);
        onPowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate();
                try {
                    if (irManager.hasIrEmitter()) {
                        // If loading has not finished or the remote had no power row, onCommand is
                        // null; the resulting exception is caught, so the tap only vibrates.
                        if (onCommand.pattern != null) {
                            transmit(onCommand.code, onCommand.pattern);
                            powerText.setText("On");
                            Log.i("IR_Testing", "found IR Emitter");
                        }
                    } else {
                        Log.i("IR_Testing", "Cannot found IR Emitter on the device");
                        Toast.makeText(MainRemoteActivity.this, "Cannot found IR Emitter on the device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        LinearLayout offPowerButton = (LinearLayout) findViewById(R.id.offPower);
        offPowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrate();
                try {
                    if (irManager.hasIrEmitter()) {
                        // Any exception here, including a null offCommand, is swallowed by the
                        // catch below.
                        if (offCommand.pattern != null) {
                            transmit(offCommand.code, offCommand.pattern);
                            powerText.setText("Off");
                        }
                        Log.i("IR_Testing", "found IR Emitter");
                    } else {
                        Log.i("IR_Testing", "Cannot found IR Emitter on the device");
                        Toast.makeText(MainRemoteActivity.this, "Cannot found IR Emitter on the device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        });

        modesRecycler = (RecyclerView) findViewById(R.id.rec_modes);

        // Started last, after every view and listener is set up; its onPreExecute shows the
        // loading dialog.
        new LoadRemoteTask().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's up arrow closes this screen.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear scan by exact, case-sensitive name. The loader uses it to keep each name only once
     * per list.
     */
    boolean containsCommand(ArrayList<IrCommand> c, String name) {
        for (IrCommand irCommand : c) {
            if (irCommand.name.equals(name)) return true;
        }
        return false;
    }

    int[] parseIntArray(String string)
    {
        // Brackets and all whitespace are removed before splitting on commas, so "[9000, 4500,
        // 560]" becomes 9000, 4500 and 560.
        String[] strings = string.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s","").split(",");
        int result[] = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            try {
                // An entry that does not parse keeps the array's default of 0. An empty string
                // gives a one-element array holding 0.
                result[i] = Integer.parseInt(strings[i]);
            } catch (NumberFormatException nfe) {};
        }

        return result;
    }


    /**
     * Reads every row for the current remote and sorts it by button name into the command fields
     * and lists, then builds the feature grid on the UI thread.
     */
    public class LoadRemoteTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showloadingdialog(getString(R.string.loadingdata));
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        protected Void doInBackground(Void... unused) {

            // Called on the background thread, before the database is opened.
            appInitializer.b();

            dbHelper = new RemoteDatabaseHelper(getApplicationContext());
            database = dbHelper.getReadableDatabase();

            // SQLite LIKE compares ASCII letters case-insensitively, and any % or _ in the
            // fragment value acts as a wildcard.
            cursor = database.query(
                    "remote",
                    new String[]{
                            "_id",
                            "fragment",
                            "button_fragment",
                            "device",
                            "brand",
                            "frequency",
                            "main_frame"
                    },
                    "fragment Like ?",
                    new String[]{acRemote.fragment},
                    null, null, null);



            while (cursor.moveToNext()) {
                // Column 2 holds the button name, 5 the carrier frequency and 6 the pulse pattern.
                String name_column = cursor.getString(2);
                Log.e("RemoteActivity","command: "+name_column);
                // Each matching row replaces the previous value, so a "PowerOff" row seen after
                // "Power" replaces only the off command.
                if (name_column.equals("PowerOff")) {
                    offCommand = new IrCommand();
                    offCommand.type = 0;
                    offCommand.name = name_column;
                    offCommand.code = Integer.parseInt(cursor.getString(5));
                    offCommand.pattern = parseIntArray(cursor.getString(6));
                }

                if (name_column.equals("PowerOn")) {
                    onCommand = new IrCommand();
                    onCommand.type = 0;
                    onCommand.name = name_column;
                    onCommand.code = Integer.parseInt(cursor.getString(5));
                    onCommand.pattern = parseIntArray(cursor.getString(6));

                }

                if (name_column.equals("Power")) {
                    offCommand = new IrCommand();
                    onCommand = new IrCommand();
                    onCommand.type = 0;
                    onCommand.name = name_column;
                    onCommand.code = Integer.parseInt(cursor.getString(5));
                    onCommand.pattern = parseIntArray(cursor.getString(6));
                    offCommand.type = 0;
                    offCommand.name = name_column;
                    offCommand.code = Integer.parseInt(cursor.getString(5));
                    offCommand.pattern = parseIntArray(cursor.getString(6));
                }

                // This icon branch runs before the long name list below. Names such as "SWING1" or
                // "SwingVertical" are therefore stored with the swing icon, and the later branch
                // skips them as duplicates.
                if (name_column.toLowerCase().contains("swing")){
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, R.drawable.i_swing, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                if (name_column.equals("Sleep")) {
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, R.drawable.i_sleep, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                if (name_column.equals("Timer")) {
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, R.drawable.i_timer, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                // "Mode" also appears in the generic list below; since this branch adds it first,
                // the entry keeps the mode icon.
                if (name_column.equals("Mode")) {
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, R.drawable.i_mode, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                // "Temp+" always replaces the current up key, while "TempUp" is used only when
                // none is set yet. So "Temp+" wins whatever the row order. The down key follows
                // the same rule.
                if ((name_column.equals("Temp+")) || ((name_column.equals("TempUp")) && tempUpCommand == null)) {
                    tempUpCommand = new IrCommand();
                    tempUpCommand.type = 0;
                    tempUpCommand.name = name_column;
                    tempUpCommand.code = Integer.parseInt(cursor.getString(5));
                    tempUpCommand.pattern = parseIntArray(cursor.getString(6));
                }

                if ((name_column.equals("Temp-")) || ((name_column.equals("TempDown")) && tempDownCommand == null)) {
                    tempDownCommand = new IrCommand();
                    tempDownCommand.type = 0;
                    tempDownCommand.name = name_column;
                    tempDownCommand.code = Integer.parseInt(cursor.getString(5));
                    tempDownCommand.pattern = parseIntArray(cursor.getString(6));
                }

                // Names in this fixed list are added with icon 0, unless an earlier branch already
                // added the same name.
                if (name_column.equals("Auto") || name_column.equals("Cancel") || name_column.equals("Clock") || name_column.equals("DEL ACay") || name_column.equals("Defrost") || name_column.equals("Display") || name_column.equals("Eject") || name_column.equals("Enter") || name_column.equals("Exit") || name_column.equals("FCool") || name_column.equals("FHeat") || name_column.equals("Fan") || name_column.equals("FanSpeed") || name_column.equals("Med") || name_column.equals("Menu") || name_column.equals("Mode") || name_column.equals("Mode1") || name_column.equals("Mode2") || name_column.equals("Mode3") || name_column.equals("Mode4") || name_column.equals("Mode5") || name_column.equals("Mute") || name_column.equals("Navigate_Down") || name_column.equals("Navigate_Left") || name_column.equals("Navigate_Right") || name_column.equals("Navigate_Up") || name_column.equals("Next") || name_column.equals("Pause") || name_column.equals("Play") || name_column.equals("Quiet") || name_column.equals("Rewind") || name_column.equals("Previous") || name_column.equals("Saver") || name_column.equals("SWING 1") || name_column.equals("SWING 2") || name_column.equals("SWING1") || name_column.equals("SWING2") || name_column.equals("Select") || name_column.equals("Slow") || name_column.equals("Stop") || name_column.equals("SwingHoizontal") || name_column.equals("SwingVertical") || name_column.equals("TITLE") || name_column.equals("TimerSet") || name_column.equals("Turbo") || name_column.equals("Volume_Down") || name_column.equals("Volume_Up") || name_column.equals("WindAuto") || name_column.equals("WindHigh") || name_column.equals("WindLow") || name_column.equals("WindMed")) {
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, 0, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                // matches() needs the whole name to fit: upper-case letters, an underscore, then
                // digits. For example, "T_25" records 25 and "T_30" records 30.
                if (Pattern.compile(temperaturePattern).matcher(name_column).matches()) {
                    // The number is recorded on every matching row, duplicates included, while the
                    // command itself is stored once per name.
                    temperatureNumbers.add(Integer.parseInt(name_column.split("_")[1]));
                    if (!containsCommand(temperatureCommands, name_column)) {
                        temperatureCommands.add(new IrCommand(name_column, 0, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                // Names such as "Navigate_Down" are already in the list above, so containsCommand
                // prevents a second entry.
                if (Pattern.compile(namePattern).matcher(name_column).matches() ) {
                    if (!containsCommand(featureCommands, name_column)) {
                        featureCommands.add(new IrCommand(name_column, 0, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

                if (Pattern.compile(codePattern).matcher(name_column).matches()) {
                    // For "24_F_2_C", splitting on "_" gives "24" as the first part.
                    temperatureNumbers.add(Integer.parseInt(name_column.split("_")[0]));
                    if (!containsCommand(patternCommands, name_column)) {
                        patternCommands.add(new IrCommand(name_column, 0, Integer.parseInt(cursor.getString(5)),parseIntArray(cursor.getString(6))));
                    }
                }

            }


            // Both are closed before returning, so the grid and handlers rely only on the
            // in-memory lists.
            cursor.close();
            dbHelper.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            boolean isTablet = false;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            double screenDiagonal = Math.sqrt(Math.pow(metrics.widthPixels, 2) + Math.pow(metrics.heightPixels, 2));
            // The diagonal in pixels divided by dots per inch gives inches. For example, 1080 by
            // 2340 at 440 dpi gives 2577.2 / 440 ≈ 5.86, which stays at 3 columns; 1600 by 2560 at
            // 320 dpi gives about 9.43, which selects 4.
            double inches = screenDiagonal / metrics.densityDpi;


            isTablet = inches >= 6.5 ? true : false;
            int columns = 3;
            if (isTablet) {
                columns = 4;
            } else {
                columns = 3;
            }

            // The fan controls are made visible only when combined temperature/fan/mode codes were
            // found.
            if (patternCommands.size() > 0) {
                fanCard.setVisibility(View.VISIBLE);
            }

            // The null check avoids dismissing a dialog that was never shown or was already
            // cleared.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            gridLayoutManager =  new GridLayoutManager(MainRemoteActivity.this, columns);

            // The adapter receives the same list that the click listener indexes, so positions
            // line up.
            modesAdapter = new ModesAdapter(MainRemoteActivity.this, featureCommands);

            modesRecycler.setFocusable(false);


            modesRecycler.setLayoutManager(gridLayoutManager);
            modesRecycler.setAdapter(modesAdapter);

            // Reuse the click support already attached to the list, or attach a new one.
            ItemClickSupport itemClickSupport = (ItemClickSupport) modesRecycler.getTag(R.id.item_click_support);
            if (itemClickSupport == null) {
                itemClickSupport = new ItemClickSupport(modesRecycler);
            }
            itemClickSupport.onItemClickListener = new MainRemoteItemClickListener(this);

        }

    }

    /** A tap on a feature cell sends that feature's code. The task is accepted but not kept. */
    class MainRemoteItemClickListener implements ItemClickSupport.OnItemClickListener {
        MainRemoteItemClickListener(LoadRemoteTask task) {
        }

        @Override
        public void onItemClicked(int position) {
            // The position is used directly as an index into featureCommands.
            IrCommand command = featureCommands.get(position);
            transmit(command.code, command.pattern);
        }
    }

    /**
     * Wraps the carrier frequency and pulse pattern in a new IrCommand and sends it on a
     * background task. It also vibrates, in addition to any vibration by the caller.
     */
    public void transmit(int code, int pattern[]) {
        vibrate();
        IrCommand irCommand = new IrCommand();
        irCommand.code = code;
        irCommand.pattern = pattern;
        new TransmitTask().execute(irCommand);
    }

    /**
     * Builds the exact name from the current temperature. For example, temperature 20, speed "2"
     * and mode "C" give "20_F_2_C". The first command with that name is sent; if none matches,
     * nothing is sent.
     */
    public void sendFanCommand(String speed, String mode) {
        String template = "%s_F_%s_%s";
        String name = String.format(template, temperature, speed, mode);
        if (patternCommands.size() > 0) {
            for (IrCommand command : patternCommands) {
                if (command.name.equals(name)) {
                    transmit(command.code, command.pattern);
                    break;
                }

            }
        }
    }


    /**
     * When whole-name temperature codes exist, this uses only those and never the combined codes.
     */
    public void sendTemperatureCommand(int temp) {
        if (temperatureCommands.size() > 0) {
            for (IrCommand command : temperatureCommands) {
                // Matching uses substring search, so 20 selects the first name containing "20",
                // such as "T_20".
                if (command.name.contains(String.valueOf(temp))) {
                    transmit(command.code, command.pattern);
                    break;
                }
            }
        } else {
            // Without whole-name temperature codes, this uses the same naming as sendFanCommand,
            // with the new temperature and the current fan speed and mode.
            String template = "%s_F_%s_%s";
            String name = String.format(template, temp, fanSpeed, modeCode);
            for (IrCommand command : patternCommands) {
                if (command.name.equals(name)) {
                    transmit(command.code, command.pattern);
                    break;
                }

            }
        }

    }

    /**
     * Sends one command from params[0] off the UI thread. Failures are printed or ignored, and
     * nothing is reported back to the screen.
     */
    public class TransmitTask extends AsyncTask<IrCommand, Void, Void> {

        @Override
        protected Void doInBackground(IrCommand... params) {
            try {
                IrCommand irCommand = params[0];
                Context context = getApplicationContext();
                // Fetches its own manager from the application context, and returns without
                // sending if the service or the emitter is missing.
                ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
                if (irManager != null) {
                    try {
                        if (irManager.hasIrEmitter()) {
                            // ConsumerIrManager.transmit takes the carrier frequency in hertz and
                            // a pattern of alternating on and off durations in microseconds.
                            irManager.transmit(irCommand.code, irCommand.pattern);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void unused) {
        }
    }

    public void vibrate() {
        // Vibration stays on unless the "vibration" setting was stored as false; each pulse lasts
        // 100 ms.
        if (settings.getBoolean("vibration", true)) {
            vibrator.vibrate(100L);
        }
    }

    /**
     * Shows a non-cancelable progress dialog with the given message.
     */
    void showloadingdialog(final String message) {
        // Stored in the field so that onPostExecute can dismiss it; since it cannot be cancelled,
        // it stays up until loading ends.
        loadingDialog = new ProgressDialog(MainRemoteActivity.this);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

}
