/*
 * Carries an options dialog's settings across a Parcel. writeToParcel and CREATOR must use the
 * same field order: kind, four strings, the item list, then the selected index. Items are written
 * as strings, so whatever their type, they come back as their String.valueOf text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What an OptionsDialogFragment shows: its kind, title and information text, the labels of its
 * positive and negative buttons (none when null), its items and the selected item (-1 for none).
 */
public final class DialogOptions implements Parcelable {
    public static final Parcelable.Creator<DialogOptions> CREATOR = new Parcelable.Creator<DialogOptions>() {
        @Override
        public DialogOptions createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel wrote; a change to one side must be
            // mirrored on the other, or every later field shifts.
            int kind = in.readInt();
            String title = in.readString();
            String information = in.readString();
            String positiveLabel = in.readString();
            String negativeLabel = in.readString();
            List<String> items = new ArrayList<>();
            in.readStringList(items);
            // The selected index is read last, matching its write after the list.
            return new DialogOptions(kind, title, information, positiveLabel, negativeLabel, items, in.readInt());
        }

        @Override
        public DialogOptions[] newArray(int size) {
            return new DialogOptions[size];
        }
    };

    public final int kind;
    public final String title;
    public final String information;
    public final String positiveLabel;
    public final String negativeLabel;
    public final List items;
    public final int selectedIndex;

    public DialogOptions(int kind, String title, String information, String positiveLabel, String negativeLabel,
            List items, int selectedIndex) {
        this.kind = kind;
        this.title = title;
        this.information = information;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(kind);
        out.writeString(title);
        out.writeString(information);
        out.writeString(positiveLabel);
        out.writeString(negativeLabel);
        List<String> strings = new ArrayList<>();
        // Each item becomes String.valueOf(item), so a null item is written as the text "null";
        // the items list itself must not be null, or this loop throws.
        for (Object item : items) {
            strings.add(String.valueOf(item));
        }
        out.writeStringList(strings);
        out.writeInt(selectedIndex);
    }
}
