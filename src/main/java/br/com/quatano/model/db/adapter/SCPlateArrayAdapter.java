/*
 * Shows a list of Plate objects, one row per item, each inflated from R.layout.list_view with the
 * plate text written into its lblPlate TextView. getItemId reports each Plate's own id so rows map
 * back to stored records, and -1 stands in when there is none.
 */
package br.com.quatano.model.db.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.quatano.model.Plate;

import java.util.List;

@SuppressWarnings("unchecked")
public class SCPlateArrayAdapter extends ArrayAdapter {

    public SCPlateArrayAdapter(final Context context, final List objects) {
        super(context, R.layout.list_view, objects);

    }

    @Override
    public long getItemId(final int position) {
        // A null item and a null id both give -1, so every item without an id shares that value; a
        // present id is unboxed to long.
        final Plate plate = (Plate) getItem(position);
        if (plate == null || plate.getId() == null) {
            return -1;
        }
        return plate.getId();
    }

    @Override
    public View getView(final int position, final View convertView,
            final ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, which the list does itself.
        final View rowView = inflater.inflate(R.layout.list_view, parent, false);

        TextView textView = null;
        // If the item is null or not a Plate, or the row has no lblPlate view, the exception is
        // swallowed and the row keeps the text from the layout.
        try {
            textView = (TextView) rowView.findViewById(R.id.lblPlate);
            final Plate plate = (Plate) getItem(position);
            textView.setText(plate.getPlate());
        } catch (final Exception e) {

        }

        return rowView;
    }

}
