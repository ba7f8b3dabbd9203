/*
 * Activity that shows one ReturnPlate search reply passed in its intent under RETORNO. onCreate
 * picks a background and vibration length from the situation code, fills the labels, and wires
 * listeners from this package: close, share, history checkbox and, on some devices, a dial button.
 * getBitmapFromView and saveBitmap serve ShareResultListener: the first renders a view into a
 * bitmap, the second writes it as a JPEG whose file URI goes into a share intent. waterMark draws
 * text onto a copy of a bitmap.
 */
package br.com.quatano.sinesp.ocr;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quatano.model.Plate;
import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.utils.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

@SuppressLint("SimpleDateFormat")
public class SCResult extends SCFragmentActivity {

	public static final String RETORNO = "RETORNO_CONSULTA";
	/**
	 * Dial target for DialPoliceListener, parsed once when the class loads.
	 */
	static final Uri POLICE_URI = Uri.parse("tel:190");

	// Writes the bitmap as a JPEG to external storage and returns the file URI.
	static Uri saveBitmap(Bitmap bitmap) throws IOException {
		// The whole image is compressed in memory first, then written to the file in a single
		// call.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Quality 35 of 100 trades detail for a small file to share.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 35, bytes);
		// A random UUID name gives each share its own file at the root of external storage.
		String path = Environment.getExternalStorageDirectory() + File.separator + UUID.randomUUID().toString() + ".jpg";
		File tempFile = new File(path);

		// If a file already exists at the path it is deleted and a fresh File is made for the same
		// path.
		if (tempFile.exists()) {
			tempFile.delete();
			tempFile = new File(path);
		}

		tempFile.createNewFile();

		// The finally block closes the stream even if write throws; the IOException still reaches
		// the caller.
		FileOutputStream outputStream = new FileOutputStream(tempFile);
		try {
			outputStream.write(bytes.toByteArray());
		} finally {
			outputStream.close();
		}

		return Uri.fromFile(tempFile);
	}

	public static Bitmap getBitmapFromView(View view) {
		// The bitmap takes the view's current size, so the view must already be laid out; a zero
		// width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable bgDrawable = view.getBackground();
		// Painting the background first makes it part of the image; without one, white fills the
		// canvas instead.
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		} else {
			canvas.drawColor(Color.WHITE);
		}
		// The view then draws its content and children on top of that background.
		view.draw(canvas);
		return bitmap;
	}

	public static Bitmap waterMark(Bitmap src, String watermark, Point location, int color, int alpha, int size, boolean underline) {
		// Draws onto a new bitmap of the same size and config, leaving src unchanged.
		Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(src, 0, 0, null);

		Paint paint = new Paint();
		paint.setColor(color);
		// setAlpha after setColor replaces the alpha carried by color, so alpha alone (0 to 255)
		// sets the text's transparency; location is the left end of the text baseline and size is
		// in pixels.
		paint.setAlpha(alpha);
		paint.setTextSize(size);
		paint.setAntiAlias(true);
		paint.setUnderlineText(underline);
		canvas.drawText(watermark, location.x, location.y, paint);

		return result;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		ReturnPlate returnSvr = (ReturnPlate) getIntent().getExtras().getSerializable(RETORNO);

		// With no reply in the extras there is nothing to show, so the screen closes at once.
		if (returnSvr == null) {
			finish();
			return;
		}

		// A code of 0 takes the result_ok path below, any other value the result_pendent path.
		Integer situation = returnSvr.getSituationCode();

		// The dial button starts hidden and is shown only for a nonzero situation code on API 10
		// or later with the device locale's country set to "BRA".
		findViewById(R.id.btnDiscar).setVisibility(View.INVISIBLE);

		if (situation != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1
				&& "BRA".equals(getResources().getConfiguration().locale.getISO3Country())) {
			findViewById(R.id.btnDiscar).setVisibility(View.VISIBLE);
			findViewById(R.id.btnDiscar).setOnClickListener(new DialPoliceListener(this));
		}

		// setBackground exists only from API 16; older versions use the deprecated
		// setBackgroundDrawable.
		if (returnSvr.getSituationCode() == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                findViewById(R.id.main).setBackground(getResources().getDrawable(R.drawable.result_ok));
            } else {
                //noinspection deprecation
                findViewById(R.id.main).setBackgroundDrawable(getResources().getDrawable(R.drawable.result_ok));
            }
			// Vibration length tells the cases apart: half a second for code 0, one second
			// otherwise.
			vibrate(500L);
			sendEvent("RESULT_ACTION", "RESULT_OK", "Consulta Veiculo Ok", null);
		} else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                findViewById(R.id.main).setBackground(getResources().getDrawable(R.drawable.result_pendent));
            } else {
                //noinspection deprecation
                findViewById(R.id.main).setBackgroundDrawable(getResources().getDrawable(R.drawable.result_pendent));
            }
			sendEvent("RESULT_ACTION", "RESULT_OK", String.format("Consulta Veiculo pendente-[%d]", returnSvr.getSituationCode()), null);
			vibrate(1000L);
		}

		((TextView) findViewById(R.id.lblDateTime)).setText(SimpleDateFormat.getDateTimeInstance().format(new Date()));
        // The plate gets a dash after its third character, so "ABC1234" shows as "ABC-1234"; the
        // situation message below is decomposed with NFKD and its combining marks removed, so "ã"
        // shows as "a".
        StringBuilder plate = new StringBuilder(returnSvr.getPlate());
		plate.insert(3, '-');
		((TextView) findViewById(R.id.lblPlate)).setText(String.format("%s", plate.toString()));

		((TextView) findViewById(R.id.lblResultDescription)).setText(Normalizer.normalize(returnSvr.getSituationMessage(),
				Normalizer.Form.NFKD).replaceAll("\\p{InCombiningDiacriticalMarks}+", ""));
		((TextView) findViewById(R.id.lblVehicleType)).setText(String.format("%s", returnSvr.getModel()));
		((TextView) findViewById(R.id.lblColor)).setText(String.format("%s", returnSvr.getColor()));
		((TextView) findViewById(R.id.lblYear)).setText(String.format("%s", returnSvr.getYear()));
		((TextView) findViewById(R.id.lblShielding)).setText(String.format("%s", returnSvr.getFrameCode()));
		((TextView) findViewById(R.id.lblCountry)).setText(String.format("%s/%s", returnSvr.getState(), returnSvr.getProvince()));

		// The history checkbox is checked only if the plate is already stored with an id; lookup
		// exceptions are logged and leave it as the layout set it. Its change listener is attached
		// only afterwards, so setting this initial state does not trigger SavePlateListener.
		try {
			Plate found = (Plate) getDB().getPm().find(new Plate(returnSvr.getPlate(), null));
			((CheckBox) findViewById(R.id.ckHistory)).setChecked(found != null && found.getId() != null);
		} catch (InstantiationException e1) {
			Logger.getDefaultLogger().e("SCDialogResultActivity", e1);
        } catch (IllegalAccessException e1) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e1);
        }

        ((CheckBox) findViewById(R.id.ckHistory)).setOnCheckedChangeListener(new SavePlateListener(this, returnSvr));
        // The close button finishes this activity; the share button gets the same reply so its
        // event can report the situation code.
        findViewById(R.id.btnClose).setOnClickListener(new CloseResultListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new ShareResultListener(this, returnSvr));
    }
}
