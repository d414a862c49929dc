/*
 * Builds a dialog in code, without a layout: a vertical panel with the information text above a
 * list of the items, set in an AlertDialog with the options' title and buttons that have no click
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A dialog of DialogOptions (argument ARGUMENT_OPTIONS): the title, the information text above
 * the items, the selected item checked, and the buttons that have labels; any button closes it.
 */
public final class OptionsDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when the fragment was created without arguments, so the options
        // must be passed as a Parcelable under this key.
        DialogOptions options = requireArguments().getParcelable("ARGUMENT_OPTIONS");
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 24 dp in pixels: at density 2.0 this gives 48 px at the sides and 24 px at the top.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, 0);
        TextView information = new TextView(requireContext());
        information.setText(options.information);
        content.addView(information);
        ListView items = new ListView(requireContext());
        // Single-choice rows with check marks only when selectedIndex is 0 or more; a negative
        // index gives plain rows and leaves no item checked.
        items.setAdapter(new ArrayAdapter<Object>(requireContext(),
                options.selectedIndex >= 0 ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1,
                options.items));
        if (options.selectedIndex >= 0) {
            items.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            items.setItemChecked(options.selectedIndex, true);
        }
        content.addView(items);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(options.title)
                .setView(content);
        if (options.positiveLabel != null) {
            builder.setPositiveButton(options.positiveLabel, null);
        }
        if (options.negativeLabel != null) {
            builder.setNegativeButton(options.negativeLabel, null);
        }
        return builder.create();
    }
}
