package br.com.quatano.sinesp.ocr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import br.com.quatano.model.Plate;
import br.com.quatano.model.db.adapter.SCPlateArrayAdapter;
import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.util.http.ws.SCClientSOAP;
import br.com.quatano.util.http.ws.SCClienteREST;

/**
 * The launcher: the plate's letters and digits, the search, the history and the about screen.
 */
public class SCFinder extends SCFragmentActivity {

    /**
     * Failures since the last plate found; past one, the next search fetches $VLR again.
     */
    static int errorCount = 0;
    /**
     * The key that the token service handed out, which Parser encrypts with.
     */
    public static String $VLR;
    static SCClienteREST tokenService;
    static SCClientSOAP plateService;

    EditText lettersField;
    EditText numbersField;
    Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenService = SCClienteREST.getInstance();
        plateService = SCClientSOAP.getInstance();
        setContentView(R.layout.main);

        lettersField = (EditText) findViewById(R.id.lettersField);
        numbersField = (EditText) findViewById(R.id.numbersField);
        searchButton = (Button) findViewById(R.id.searchButton);

        lettersField.setFilters(new InputFilter[] {new LetterInputFilter(), new InputFilter.AllCaps(), new InputFilter.LengthFilter(3)});
        numbersField.setFilters(new InputFilter[] {new DigitInputFilter(), new InputFilter.LengthFilter(4)});
        lettersField.addTextChangedListener(new FirstFieldWatcher(this));
        numbersField.addTextChangedListener(new SecondFieldWatcher(this));
        lettersField.setOnFocusChangeListener(new FirstFieldFocusListener(this));
        numbersField.setOnFocusChangeListener(new SecondFieldFocusListener(this));

        searchButton.setOnClickListener(new SearchPlateListener(this));
        findViewById(R.id.historyButton).setOnClickListener(new ShowHistoryListener(this));
        findViewById(R.id.aboutButton).setOnClickListener(new ShowAboutListener(this));
    }

    /**
     * The device's id. Named apart from getDeviceId, which Context has held since API 34.
     */
    static String getAndroidId() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The last known position, or null when there is none or it may not be read.
     */
    static Location getLocation(Context context) {
        try {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    static boolean isConnected() {
        NetworkInfo network = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Opens the result screen for the plate found and empties the fields for the next one.
     */
    void showResult(ReturnPlate plate) {
        startActivity(new Intent(this, SCResult.class).putExtra(SCResult.RETORNO, plate));
        runOnUiThread(new ResetFieldsRunnable(this));
    }

    void showHistory() {
        SCPlateArrayAdapter adapter = new SCPlateArrayAdapter(this, getDB().getPm().findAllList(new Plate()));
        new AlertDialog.Builder(this).setTitle(R.string.history).setAdapter(adapter, new PlateSelectListener(this, adapter)).show();
    }

    void showKeyBoard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    void hideKeyBoard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(lettersField.getWindowToken(), 0);
    }
}
