/*
 * Keeps the local plate store in step with the history checkbox on the result screen. Each change
 * looks the plate up through SCResult.getDB().getPm().find, inserts a new Plate when checked and
 * absent, removes the found one when unchecked and present, and otherwise does nothing, so a
 * repeated event with the same state causes no second insert and no failed removal.
 */
package br.com.quatano.sinesp.ocr;

import android.widget.CompoundButton;

import br.com.quatano.model.Plate;
import br.com.quatano.model.xml.ReturnPlate;
import br.com.quatano.utils.log.Logger;

import java.lang.reflect.InvocationTargetException;

final class SavePlateListener implements CompoundButton.OnCheckedChangeListener {

    private final ReturnPlate plate;
    final SCResult result;

    SavePlateListener(SCResult result, ReturnPlate plate) {
        this.result = result;
        this.plate = plate;
    }

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Every exception type caught below is logged under one tag and swallowed; the checkbox
		// keeps its new state either way.
		try {
			Plate savedPlate = (Plate) SCResult.getDB().getPm().find(new Plate(plate.getPlate(), null));
			if (savedPlate == null && isChecked) {
				SCResult.getDB().getPm().insert(new Plate(plate.getPlate()));
			} else if (savedPlate != null && !isChecked) {
				SCResult.getDB().getPm().remove(savedPlate);
			}
		} catch(InstantiationException e) {
			Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch(IllegalAccessException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch (SecurityException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch (IllegalArgumentException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch (UnsupportedOperationException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch (NoSuchMethodException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        } catch (InvocationTargetException e) {
            Logger.getDefaultLogger().e("SCDialogResultActivity", e);
        }
    }
}
